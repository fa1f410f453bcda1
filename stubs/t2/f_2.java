// Stand-in for the consent SDK's entry point (the SDK is not served here).
package t2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class f_2 {
    private static c_2 consentInformation;

    /** The consent information. */
    public static c_2 a(Context context) {
        consentInformation = new c_2(context);
        return consentInformation;
    }

    /** Shows the consent form, which completes with consent given and no error. */
    public static void b(Activity activity, b_2.a_2 listener) {
        consentInformation.give();
        new Handler(Looper.getMainLooper()).post(() -> listener.a(null));
    }

    /** Shows the privacy options form, which needs privacy options to be required. */
    public static void c(Activity activity, b_2.a_2 listener) {
        e_2 formError = consentInformation.a() == c_2.c_3.REQUIRED
                ? null : new e_2(1, "Privacy options are not required");
        new Handler(Looper.getMainLooper()).post(() -> listener.a(formError));
    }
}
