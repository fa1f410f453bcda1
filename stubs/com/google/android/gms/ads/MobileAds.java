// Stand-in for the ads SDK's MobileAds (the SDK is not served here); no ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** The SDK's version string. */
    public static String getVersion() {
        return "stand-in 1.0";
    }

    /** Initialises, then calls the listener back on the main thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** The stand-in has no use for test device ids. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
