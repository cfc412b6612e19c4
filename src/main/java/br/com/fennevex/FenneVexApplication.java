package br.com.fennevex;

import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;

/**
 * Application subclass that initializes the Mobile Ads SDK once the process is up.
 */
public final class FenneVexApplication extends MultiDexApplication {

    /**
     * Log tag, set once in the constructor.
     */
    public final String TAG;

    public FenneVexApplication() {
        TAG = "FenneVexApplication";
    }

    // initialize admob
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, FenneVexApplication$a.INSTANCE);
    }

    // log application is terminated
    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, so this line does not run on real
        // devices.
        Log.d(TAG, "FenneVexApplication.onTerminate()");
    }
}
