// Stand-in for the ads SDK's app-open ad (the SDK is not served here); it shows nothing. Showing
// works as for the interstitial stand-in, j1.a_2.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import y0.f_2;
import y0.k_2;
import y0.l_2;

public class AppOpenAd extends j1.a_2 {

    /** Hands a loaded app-open ad to the callback on the main thread. */
    public static void load(Context context, String adUnitId, f_2 request, AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    public void setFullScreenContentCallback(k_2 callback) {
        c(callback);
    }

    /** Reports shown, then dismissed, on the main thread to the callback set by then. */
    public void show(Activity activity) {
        e(activity);
    }

    public interface AppOpenAdLoadCallback {
        void onAdLoaded(AppOpenAd ad);

        void onAdFailedToLoad(l_2 loadAdError);
    }
}
