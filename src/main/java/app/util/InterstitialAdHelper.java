/*
 * Each call builds a new ad object, loads it with a default request and shows it from the load
 * callback, so the caller never waits and no reference to the ad is kept.
 */
package app.util;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads a full-screen interstitial ad and shows it as soon as it has loaded.
 */
public final class InterstitialAdHelper {

    // Google's documented test interstitial unit
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    private InterstitialAdHelper() {
    }

    public static void loadInterstitialAd(Context context) {
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Runs only after a successful load; a failed load has no override here, so
                // nothing is shown.
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
