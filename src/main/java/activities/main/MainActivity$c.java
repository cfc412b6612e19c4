/*
 * Supplies one shared listener whose callback does nothing, so MainActivity can start the Mobile
 * Ads SDK without acting on the status it reports.
 */
package activities.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainActivity$c implements OnInitializationCompleteListener {
    public static final MainActivity$c INSTANCE = new MainActivity$c();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
