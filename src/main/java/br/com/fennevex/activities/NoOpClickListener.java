/*
 * A shared dialog button listener that does nothing, so a button using it only closes the dialog.
 */
package br.com.fennevex.activities;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
