/*
 * A click listener that forwards to UiHelper.hideKeyboard; built with a null activity, a tap does
 * nothing.
 */
package app.util

import android.app.Activity
import android.view.View

/**
 * A tap on the view it is set on puts the soft keyboard away; MainActivity's layout check then
 * brings the bottom navigation back.
 */
class KeyboardToggleListener(private val activity: Activity?) : View.OnClickListener {

    override fun onClick(view: View) {
        activity?.let { UiHelper.hideKeyboard(it) }
    }
}
