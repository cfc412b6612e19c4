/*
 * Each edit is reduced to its digits, read as cents, formatted by DecimalFormatter and written
 * back with the currency prefix shown smaller.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import unnamed.DecimalFormatter
import java.math.BigDecimal

/**
 * Formats the digits typed into editText as Brazilian currency while typing: the digits are read
 * as cents, so typing 1, 2, 3 shows "R$ 0,01", "R$ 0,12", "R$ 1,23".
 */
class MoneyTextWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        val digits = MaskUtils.stripFormatting(text)
        // No digits give zero, so emptying the field shows "R$ 0,00"; '-' is stripped with the
        // rest, so the value is never negative.
        val value = if (digits.isEmpty()) BigDecimal.ZERO else BigDecimal(digits).movePointLeft(2)
        val formatted = DecimalFormatter.formatCurrency(value)
        // Skips the rewrite when the text already has its formatted form.
        if (formatted == text) {
            return
        }
        // Detaching the watcher around setText keeps the rewrite from re-entering
        // afterTextChanged.
        editText.removeTextChangedListener(this)
        editText.setText(UiHelper.styleFirstChars(formatted))
        // The cursor goes to the end, where the next typed digit becomes the new last cent.
        editText.setSelection(editText.text.length)
        editText.addTextChangedListener(this)
    }
}
