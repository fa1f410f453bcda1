// Stand-in for the ads SDK's interstitial ad (the SDK is not served here); it shows nothing.
package j1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import y0.f_2;
import y0.k_2;

public class a_2 {
    private k_2 callback;

    /** Loads: hands a loaded interstitial to the callback on the main thread. */
    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    /** Sets the full screen content callback. */
    public void c(k_2 callback) {
        this.callback = callback;
    }

    /** Shows: reports shown, then dismissed, on the main thread to the callback set by then. */
    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.e();
                callback.b();
            }
        });
    }
}
