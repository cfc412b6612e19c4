/*
 * Legacy mode separates block elements such as paragraphs with blank lines, as the older
 * Html.fromHtml did.
 */
package app.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Turns HTML text (as kept in string resources) into styled text for a TextView.
 */
object HtmlConverter {

    fun fromHtml(html: String): Spanned {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
