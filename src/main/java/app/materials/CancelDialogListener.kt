/*
 * Negative-button listener that does nothing, so the button only closes the dialog.
 */
package app.materials

import android.content.DialogInterface

object CancelDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, p1: Int) {}
}
