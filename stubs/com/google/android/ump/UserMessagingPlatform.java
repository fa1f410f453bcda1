// Stand-in for the consent SDK's entry point (the SDK is not served here).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    public static ConsentInformation getConsentInformation(Context context) {
        consentInformation = new ConsentInformation(context);
        return consentInformation;
    }

    /** Shows the consent form, which completes with consent given and no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        consentInformation.give();
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    /** Shows the privacy options form, which needs privacy options to be required. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        FormError formError = consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
                ? null : new FormError(1, "Privacy options are not required");
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(formError));
    }
}
