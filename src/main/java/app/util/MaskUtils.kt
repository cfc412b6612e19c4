/*
 * applyMask fills a mask from the digits of any text, stripFormatting pulls those digits out, and
 * createMaskWatcher reapplies the mask after each edit, so text that is already masked passes
 * through unchanged.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Input masks such as the phone mask "(##) #####-####", where each '#' takes one digit.
 */
object MaskUtils {

    /**
     * Places the digits of value into the '#' slots of mask. A literal of the mask is written
     * only when a digit follows it, so a partly typed number shows as "(11) 9"; digits beyond
     * the mask are dropped. A null value gives "".
     */
    @JvmStatic
    fun applyMask(value: String?, mask: String): String {
        val digits = stripFormatting(value ?: "")
        val result = StringBuilder()
        var i = 0
        for (m in mask) {
            // Stopping once the digits run out keeps trailing literals off: with "11", "(##)
            // #####-####" yields "(11", not "(11) ".
            if (i >= digits.length) {
                break
            }
            if (m == '#') {
                result.append(digits[i])
                i++
            } else {
                result.append(m)
            }
        }
        return result.toString()
    }

    /**
     * Keeps only the digits, e.g. "(11) 98765-4321" gives "11987654321".
     */
    @JvmStatic
    fun stripFormatting(value: String): String {
        // Every character other than 0-9, including letters, spaces and '-', is removed.
        return value.replace(Regex("[^0-9]"), "")
    }

    /**
     * A watcher that applies mask to editText while the user types.
     */
    @JvmStatic
    fun createMaskWatcher(editText: EditText, mask: String): TextWatcher {
        return object : TextWatcher {
            private var isUpdating = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // setText below fires afterTextChanged again; this flag makes that nested call
                // return at once.
                if (isUpdating) {
                    return
                }
                val text = s?.toString() ?: ""
                // Deleting the 9 of "(11) 9" leaves "(11) ", whose digits "11" mask to "(11", so
                // the dangling literal goes too.
                val masked = applyMask(text, mask)
                // Text that already equals its masked form is left alone, which ends the cycle
                // after a single rewrite.
                if (masked == text) {
                    return
                }
                isUpdating = true
                editText.setText(masked)
                // The cursor always goes to the end, even after an edit in the middle of the text.
                editText.setSelection(masked.length)
                isUpdating = false
            }
        }
    }
}
