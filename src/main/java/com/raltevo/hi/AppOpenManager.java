/*
 * Keeps at most one app-open ad and shows it when any activity of the application starts,
 * listening through the lifecycle callbacks it registers in its constructor. Loading runs only
 * while ConsentManager allows ads. isLoadingAd stops overlapping loads, and isShowingAd stops a
 * second show while one is up. A start that finds no ad only begins a load, so the ad appears on a
 * later start. Dismissal or a failed show drops the ad and loads the next one. currentActivity
 * holds the started or resumed activity that show needs.
 */
package com.raltevo.hi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads an app-open ad while consent allows, and shows it when an activity starts, that is when
 * the app comes to the foreground. After it is dismissed the next one is loaded.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    private final Application application;
    private AppOpenAd appOpenAd;
    private boolean isLoadingAd;
    private boolean isShowingAd;
    private Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        // Only activities started after this call reach onActivityStarted.
        application.registerActivityLifecycleCallbacks(this);
    }

    private void loadAd() {
        // Calls from starts and dismissals can overlap; this guard keeps at most one load in
        // flight and at most one ad held.
        if (isLoadingAd || appOpenAd != null
                || !ConsentManager.getInstance(application).canRequestAds()) {
            return;
        }
        // Set before the request, so any call made before a callback arrives returns early.
        isLoadingAd = true;
        AppOpenAd.load(application, application.getString(R.string.admob_appopen), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                        Log.d(LOG_TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves appOpenAd null, so the next start tries again.
                        isLoadingAd = false;
                        Log.d(LOG_TAG, loadAdError.getMessage());
                    }
                });
    }

    private void showAdIfAvailable() {
        if (isShowingAd) {
            return;
        }
        // No ad yet: this start only begins a load and shows nothing.
        if (appOpenAd == null) {
            loadAd();
            return;
        }
        // Set before show so the show and dismiss reports reach this callback.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Dismissed: drop it and load the next one.
                appOpenAd = null;
                isShowingAd = false;
                Log.d(LOG_TAG, "The ad was dismissed.");
                // appOpenAd was nulled first; otherwise the guard in loadAd would skip this load.
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                isShowingAd = false;
                loadAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(LOG_TAG, "The ad was shown.");
            }
        });
        // Set before show, so a start while the ad is up returns early instead of showing twice.
        isShowingAd = true;
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        showAdIfAvailable();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only if the destroyed activity is the one held, so a late destroy of an older
        // activity keeps the current one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
