// Stand-in for the consent SDK's consent form (the SDK is not served here).
package com.google.android.ump;

public interface ConsentForm {

    /** Called when a form is dismissed, with null or the form's error. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
