/*
 * Shared listener for the delete dialog's No button; it does nothing, so the dialog simply closes
 * and the entry stays.
 */
package br.com.fennevex.activities;

import android.content.DialogInterface;

public final class HistoricoActivity$b implements DialogInterface.OnClickListener {
    public static final HistoricoActivity$b INSTANCE = new HistoricoActivity$b();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
