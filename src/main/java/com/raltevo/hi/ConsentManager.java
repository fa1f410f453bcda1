/*
 * Wraps the User Messaging Platform consent flow behind one process-wide instance. requestUpdate
 * first refreshes the consent information. Only if that succeeds does it load the consent form and
 * show it when one is required. Either way the caller's single callback receives a FormError,
 * which is null when the last step finished without error. canRequestAds and
 * isPrivacyOptionsRequired read the stored consent state, so their answers follow the last
 * completed update.
 */
package com.raltevo.hi;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentManager {
    /**
     * Created by the first getInstance call. Later calls return it and ignore their context
     * argument.
     */
    private static ConsentManager instance = null;
    private final ConsentInformation consentInformation;

    public static ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }

        return instance;
    }

    private ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * The debug settings carry nothing beyond the activity, so the request uses default consent
     * behaviour. The form step runs only after the info update succeeds. On failure the callback
     * gets the error and no form is loaded.
     */
    public void requestUpdate(Activity activity, ConsentCallback callback) {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity).build();
        ConsentRequestParameters request =
                new ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build();

        consentInformation.requestConsentInfoUpdate(
                activity,
                request,
                () -> requestConsentForm(activity, callback),
                formError -> deliverFailure(callback, formError));
    }

    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener callback) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, callback);
    }

    private static void requestConsentForm(Activity activity, ConsentCallback callback) {

        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                formError -> deliverResult(callback, formError));
    }

    /**
     * deliverResult and deliverFailure both pass the error through unchanged, so the callback
     * cannot tell which step produced it.
     */
    private static void deliverResult(ConsentCallback callback, FormError formError) {

        callback.onResult(formError);
    }

    private static void deliverFailure(ConsentCallback callback, FormError formError) {

        callback.onResult(formError);
    }

    public interface ConsentCallback {
        void onResult(FormError formError);
    }
}
