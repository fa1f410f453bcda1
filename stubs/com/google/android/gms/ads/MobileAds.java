// Stand-in for the ads SDK's MobileAds (the SDK is not served here); no ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e1.b_2;
import e1.c_2;
import y0.s_2;

public class MobileAds {

    /** The SDK's version string. */
    public static String a() {
        return "stand-in 1.0";
    }

    /** Initialises, then calls the listener back on the main thread. */
    public static void b(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }

    /** Takes the request configuration; the stand-in has no use for test device ids. */
    public static void c(s_2 configuration) {
    }
}
