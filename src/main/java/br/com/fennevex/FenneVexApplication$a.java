/*
 * Supplies one shared listener for the Mobile Ads SDK start; its callback ignores the
 * initialization status it receives.
 */
package br.com.fennevex;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class FenneVexApplication$a implements OnInitializationCompleteListener {
    public static final FenneVexApplication$a INSTANCE = new FenneVexApplication$a();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
