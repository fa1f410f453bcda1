/*
 * Drives MainActivity under Robolectric to check consent, the privacy menu item, and the
 * interstitial, banner and app-open ads. Loads and shows are seen by counting log lines with an
 * exact tag and message. Consent's answer and the ad callbacks are posted to the main looper, so
 * the tests call idle between steps. Consent stays in shared preferences, so a second activity
 * built in the same test starts with consent already given.
 */
package com.raltevo.hi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Consent, the privacy settings, and the interstitial, banner and app-open ads, on the SDKs' stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Counts exact matches only, so one line logged twice counts 2, and a tag never logged counts
     * 0.
     */
    private static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(message)).count();
    }

    /** Runs what is posted, the consent update's answer after its delay too. */
    private static void idle() {
        // Unlike idle, this also runs delayed tasks by advancing the clock, so the consent
        // update's 100 ms delayed success is delivered.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    private static boolean privacyItemShown(MainActivity activity) {
        Menu menu = ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        return menu.findItem(R.id.privacy_settings).isVisible();
    }

    @Test
    public void consentAtStartRequestsAdsOnceAndShowsThePrivacyItem() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        // Before resume and idle, consent has not been given, so no ad has loaded.
        assertFalse(ConsentManager.getInstance(controller.get()).canRequestAds());
        assertEquals(0, logged("Ads", "onAdLoaded"));
        controller.resume().visible();
        assertFalse(privacyItemShown(controller.get()));
        idle();
        assertTrue(ConsentManager.getInstance(controller.get()).canRequestAds());
        // Exactly one load under the tag "Ads" once consent arrives.
        assertEquals(1, logged("Ads", "onAdLoaded"));
        assertTrue(privacyItemShown(controller.get()));

        // Stored consent: loadAd is reached from onCreate and from the callback, and acts once.
        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The log was cleared just before, so a count of 1 shows that both calls together loaded
        // once.
        assertEquals(1, logged("Ads", "onAdLoaded"));
    }

    @Test
    public void privacySettingsOpenTheFormOrToastItsError() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        MainActivity activity = controller.get();
        // A separate menu lets the item be checked and clicked while it is still hidden and no
        // consent exists.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.privacy_settings).isVisible());
        shadowOf(activity).clickMenuItem(R.id.privacy_settings);
        idle();
        // Clicking the hidden item still reaches the handler, which toasts this message without
        // consent.
        assertEquals("Privacy options are not required", ShadowToast.getTextOfLatestToast());

        controller.resume().visible();
        idle();
        assertTrue(privacyItemShown(activity));
        ShadowToast.reset();
        shadowOf(activity).clickMenuItem(R.id.privacy_settings);
        idle();
        // With consent, the same click shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void everyThirdTapShowsTheLoadedInterstitialOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The network is removed after the ads have loaded, so the taps do not send translation
        // requests.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        long[] shown = new long[6];
        for (int tap = 0; tap < 6; tap++) {
            (tap % 2 == 0 ? activity.englishButton : activity.hindiButton).performClick();
            idle();
            shown[tap] = logged("TAG", "The ad was shown.");
        }
        // The count is cumulative: taps one and two show nothing, the third shows the ad, and taps
        // four to six add no further show.
        assertEquals("[0, 0, 1, 1, 1, 1]", java.util.Arrays.toString(shown));
    }

    @Test
    public void oneBannerAsWideAsTheContainer() {
        // Layout before consent came back: the banner follows consent, at the screen's width.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        FrameLayout container = controller.get().findViewById(R.id.ad_view_container);
        // This layout pass happens before consent, and it adds no banner.
        container.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, container.getChildCount());
        controller.resume().visible();
        idle();
        assertEquals(1, container.getChildCount());
        // Added after consent arrives, the banner takes the screen's full width in pixels.
        assertEquals(container.getResources().getDisplayMetrics().widthPixels, container.getChildAt(0).getWidth());

        // Consent first: the first layout pass loads the banner, at the container's width.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        container = activity.findViewById(R.id.ad_view_container);
        // Consent is already stored from the first part, so setup's own layout pass adds the
        // banner with no idle.
        assertEquals(1, container.getChildCount());
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals(container.getWidth(), banner.getWidth());
        // The banner is 50 dp tall; at a density of 2 this is 100 pixels.
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), banner.getHeight());
    }

    @Test
    public void appOpenAdLoadsWithConsentAndShowsOnStart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The first start came before consent, so no app-open ad has loaded yet.
        assertEquals(0, logged("AppOpenManager", "onAdLoaded"));
        // restart reaches onActivityStarted again; consent now allows ads, so showAdIfAvailable
        // finds no ad, loads one, and shows nothing.
        controller.pause().stop().restart().resume();
        idle();
        assertEquals(1, logged("AppOpenManager", "onAdLoaded"));
        assertEquals(0, logged("AppOpenManager", "The ad was shown."));

        controller.pause().stop().restart();
        // The restart and this start both reach onActivityStarted before idle. The first shows the
        // loaded ad, and the second returns early because isShowingAd is still set. idle then
        // reports shown and dismissed, and dismissal loads again, making two loads.
        Robolectric.buildActivity(MainActivity.class).create().start();
        idle();
        assertEquals(1, logged("AppOpenManager", "The ad was shown."));
        assertEquals(2, logged("AppOpenManager", "onAdLoaded"));
    }
}
