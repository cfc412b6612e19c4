/*
 * Stateless helpers apart from shownPopupImageUrl, which showConfiguredAlert both reads and
 * writes; it lives only as long as the process, so each image url pops up once per run. Currency
 * text comes from DecimalFormatter and HTML from HtmlConverter.
 */
package app.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import app.config.AppConfig
import app.ui.popup.PopupDialogFragment
import unnamed.DecimalFormatter
import java.io.IOException
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small screen helpers shared by the activities and fragments.
 */
object UiHelper {

    /**
     * The image url whose popup was already shown, so each configured popup appears once.
     */
    private var shownPopupImageUrl: String? = null

    /**
     * The current date and time as "dd/MM/yyyy HH:mm".
     */
    val currentDateTime: String
        get() = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale("pt", "BR")).format(Date())

    /**
     * Shows the leading characters before the first digit (the "R$ " of a currency text)
     * smaller than the amount.
     */
    fun styleFirstChars(text: String): CharSequence {
        // The prefix runs up to the first digit or '-': "R$ 1,23" gives 3, so "R$ " shrinks; "-R$
        // 1,23" gives 0, and text with neither gives -1, mapped to 0, so nothing shrinks.
        val prefixLength = text.indexOfFirst { it.isDigit() || it == '-' }.let { if (it < 0) 0 else it }
        val styled = SpannableString(text)
        if (prefixLength > 0) {
            // Exclusive bounds keep text inserted later at either edge of the prefix out of the
            // smaller size.
            styled.setSpan(RelativeSizeSpan(0.75f), 0, prefixLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return styled
    }

    /**
     * Puts the soft keyboard away from the activity's window.
     */
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, a new View stands in so that a window token can still be passed.
        val view = activity.currentFocus ?: View(activity)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Draws view into a new bitmap of the given size, on a white background.
     */
    fun captureView(view: View, height: Int, width: Int): Bitmap {
        // createBitmap rejects a width or height below 1, so a view not yet laid out yields a 1x1
        // bitmap instead of an exception; note the height-then-width parameter order.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The white fill goes down first, so transparent parts of the view come out white in the
        // image.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Saves bitmap as a PNG in the device's pictures (MediaStore) and returns its content Uri,
     * which can be sent with ACTION_SEND.
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Uri {
        val values = ContentValues()
        // The current time in milliseconds makes each display name distinct.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // RELATIVE_PATH exists only from API level Q; on older versions the default images
        // location applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        // insert returns null when the entry cannot be created, which surfaces as an IOException
        // the caller must handle.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("Could not create the image in the gallery")
        // use closes the stream after writing; PNG is lossless, so the quality of 100 has no
        // effect.
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }

    /**
     * Formats an amount as Brazilian currency, e.g. "R$ 1.234,56".
     */
    fun formatBrazilianCurrency(value: BigDecimal): String {
        return DecimalFormatter.formatCurrency(value)
    }

    /**
     * Sets HTML text (as kept in string resources) on textView, rendered.
     */
    fun setHtmlText(textView: TextView, html: String) {
        textView.text = HtmlConverter.fromHtml(html)
    }

    /**
     * Shows the configured popup (AppConfig.imageUrl, opening AppConfig.url) once per image url,
     * committing transaction; with no image url to show, nothing happens.
     */
    fun showConfiguredAlert(transaction: FragmentTransaction, activity: Activity) {
        val imageUrl = AppConfig.imageUrl
        // Returns without showing anything when there is no image url, when this url was already
        // shown in this run, or when the activity is finishing.
        if (imageUrl.isNullOrEmpty() || imageUrl == shownPopupImageUrl || activity.isFinishing) {
            return
        }
        // The url is recorded before show, so a second call for the same url, even one made before
        // the dialog appears, does nothing.
        shownPopupImageUrl = imageUrl
        // show adds the dialog to transaction and commits it; "popupDialogFragment" is the tag
        // callers use to find it.
        PopupDialogFragment().show(transaction, "popupDialogFragment")
    }
}
