// Stand-in for the consent SDK's consent information (the SDK is not served here). Consent, once
// given through the consent form, is kept in the app's shared preferences, as the SDK keeps it.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private Context context;

    ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    void give() {
        preferences().edit().putBoolean("given", true).apply();
    }

    /** Privacy options are required once consent is given. */
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return canRequestAds()
                ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
    }

    /** Ads may be requested once consent is given. */
    public boolean canRequestAds() {
        return preferences().getBoolean("given", false);
    }

    /** Updates the consent information; it succeeds on the main thread after a network's delay. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Reads the app's storage through the context it was handed last.
        context = activity.getApplicationContext();
        new Handler(Looper.getMainLooper()).postDelayed(onSuccess::onConsentInfoUpdateSuccess, 100);
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
