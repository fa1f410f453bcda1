/*
 * Checks MainActivity's first screen, the copy, clear, share and speak buttons, and the share and
 * rate menu items. Each test runs on a new activity that setUp has taken through setup under
 * Robolectric. sharedText unwraps the chooser that both share paths start and returns the text
 * being sent. resolvable registers a handler for a view intent, so the rate item's choice between
 * market and web address can be steered.
 */
package com.raltevo.hi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The start, then copy, clear, share and speak, and the menu's share and rate. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The app's store page address, expected in the shared app text and as the rate item's
     * fallback.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=com.raltevo.hi";
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsTheScreen() {
        assertTrue(activity.getApplication() instanceof MyApplication);
        assertEquals("To English", activity.englishButton.getText().toString());
        assertEquals("To Hindi", activity.hindiButton.getText().toString());
        assertEquals("", activity.inputText.getText().toString());
        assertEquals("", activity.outputText.getText().toString());
        // Speak starts disabled; only a text-to-speech init with US English available enables it.
        assertFalse(activity.speakButton.isEnabled());
        assertTrue(activity.shareButton.isEnabled() && activity.copyButton.isEnabled() && activity.clearButton.isEnabled());
        assertNotNull(activity.findViewById(R.id.ad_view_container));
    }

    @Test
    public void copyPutsTheOutputOnTheClipboard() {
        activity.outputText.setText("Namaste");
        activity.copyButton.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("Namaste", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearEmptiesOnlyTheInput() {
        activity.inputText.setText("Good morning.");
        activity.outputText.setText("[hi] Good morning.");
        activity.clearButton.performClick();
        assertEquals("", activity.inputText.getText().toString());
        // Clear empties the input only; the earlier translation stays in the output.
        assertEquals("[hi] Good morning.", activity.outputText.getText().toString());
        assertEquals(activity.getString(R.string.clear), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheOutput() {
        activity.outputText.setText("Namaste");
        activity.shareButton.performClick();
        assertEquals("Namaste", sharedText());
    }

    @Test
    public void speakWaitsForUsEnglishThenSpeaksTheOutput() {
        // The instance the activity created during setup.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Init succeeded, but US English is not yet available, so speak stays disabled.
        assertFalse(activity.speakButton.isEnabled());

        // Once US English is available, repeating the init enables the button.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(activity.speakButton.isEnabled());
        activity.outputText.setText("Namaste");
        activity.speakButton.performClick();
        assertEquals("Namaste", shadowOf(tts).getLastSpokenText());
        activity.outputText.setText("");
        activity.speakButton.performClick();
        // Empty output speaks the nottranslated string instead of nothing.
        assertEquals(activity.getString(R.string.nottranslated), shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void menuSharesTheApp() {
        shadowOf(activity).clickMenuItem(R.id.share);
        // The shared text is the get string, one space, then STORE.
        assertEquals(activity.getString(R.string.get) + " " + STORE, sharedText());
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebStore() {
        // With this set, starting an intent that nothing resolves fails. At this point only the
        // web address resolves, so rate falls back to STORE and toasts the rating string.
        shadowOf(activity.getApplication()).checkActivities(true);
        resolvable(STORE);
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals(activity.getString(R.string.rating), ShadowToast.getTextOfLatestToast());
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());

        // Once the market address also resolves, rate starts it instead of the web address.
        resolvable("market://details?id=com.raltevo.hi");
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=com.raltevo.hi", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Registers a placeholder handler for ACTION_VIEW of this exact uri, making that intent
     * resolvable.
     */
    private void resolvable(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "Store";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    private String sharedText() {
        // Both share paths wrap an ACTION_SEND intent in a chooser; this checks both actions and
        // returns the sent text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
