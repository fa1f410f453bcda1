package com.raltevo.hi;

import android.app.Activity;
import android.content.Context;

import t2.b_2;
import t2.c_2;
import t2.d_2;
import t2.f_2;

public class ConsentManager {
    private static ConsentManager instance = null;
    private final c_2 consentInformation;

    /**
     * Lazily built single instance. Later calls ignore their context, so callers pass the
     * application context.
     */
    public static ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }

        return instance;
    }

    private ConsentManager(Context context) {
        consentInformation = f_2.a(context);
    }

    public boolean canRequestAds() {
        return consentInformation.b();
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.a() == c_2.c_3.REQUIRED;
    }

    /**
     * Success leads through requestConsentForm and failure through deliverFailure. Both end in
     * callback.onResult, and callers treat a null formError as no error.
     */
    public void requestUpdate(Activity activity, ConsentCallback callback) {
        t2.a_2 params = new t2.a_2.a_3(activity).a();
        d_2 request = new d_2.a_2().b(params).a();

        consentInformation.c(
                activity,
                request,
                () -> requestConsentForm(activity, callback),
                formError -> deliverFailure(callback, formError));
    }

    public void showPrivacyOptionsForm(Activity activity, b_2.a_2 callback) {
        f_2.c(activity, callback);
    }

    private static void requestConsentForm(Activity activity, ConsentCallback callback) {

        f_2.b(
                activity,
                formError -> deliverResult(callback, formError));
    }

    /**
     * Forwards unchanged; callers cannot tell from the result which path produced it.
     */
    private static void deliverResult(ConsentCallback callback, t2.e_2 formError) {

        callback.onResult(formError);
    }

    private static void deliverFailure(ConsentCallback callback, t2.e_2 formError) {

        callback.onResult(formError);
    }

    public interface ConsentCallback {
        void onResult(t2.e_2 formError);
    }
}
