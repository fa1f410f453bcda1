/*
 * Runs the translate buttons against a local TranslateApiServer and checks the query it receives,
 * the output text, the button states, and the offline dialog. setUp replaces httpHost in
 * activity.translateApi with the server's url, so requests reach this server. Each test gets a new
 * server and activity, and tearDown stops the server. Translations run as AsyncTasks, so translate
 * waits for them through StartApp.waitForTasks.
 */
package com.raltevo.hi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import translateapi.TranslateApiServer;

/** The translate buttons against the translation API's stand-in, and the offline dialog. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    private TranslateApiServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new TranslateApiServer(0);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Must follow setup, since translateApi is read from the built activity.
        activity.translateApi = activity.translateApi.replace(activity.httpHost, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void translate(Button button, String input) throws InterruptedException {
        activity.inputText.setText(input);
        button.performClick();
        // Checked right after the click, before the background task ends: the button is disabled
        // and reads the translating string.
        assertFalse(button.isEnabled());
        assertEquals(activity.getString(R.string.translating), button.getText().toString());
        StartApp.waitForTasks();
        // After the tasks finish and their posted results run, the button is enabled again.
        assertTrue(button.isEnabled());
    }

    @Test
    public void toEnglishJoinsTheSentences() throws Exception {
        translate(activity.englishButton, "Bonjour. Ça va?");
        // The query is form-encoded: spaces become "+", Ç becomes its UTF-8 bytes %C3%87, and "?"
        // becomes %3F.
        assertEquals("client=gtx&dt=t&sl=auto&tl=en&q=Bonjour.+%C3%87a+va%3F", server.lastQuery);
        // Each sentence comes back with its own prefix, and the results are joined by a single
        // space.
        assertEquals("[en] Bonjour. [en] Ça va?", activity.outputText.getText().toString());
        assertEquals(activity.getString(R.string.toenglish), activity.englishButton.getText().toString());
    }

    @Test
    public void toHindi() throws Exception {
        translate(activity.hindiButton, "Good morning.");
        assertTrue(server.lastQuery.contains("&sl=auto&tl=hi&q=Good+morning."));
        assertEquals("[hi] Good morning.", activity.outputText.getText().toString());
        assertEquals(activity.getString(R.string.tospanish), activity.hindiButton.getText().toString());
    }

    @Test
    public void offlineOpensTheNoNetworkDialog() {
        // With no active network, the click opens a dialog and sends no request.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.hindiButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.nonetworktitle), shadowOf(dialog).getTitle());
        assertEquals(activity.getString(R.string.nonetworkmessage), shadowOf(dialog).getMessage());
        // The negative button closes the dialog; idle runs the dismissal.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        activity.englishButton.performClick();
        // The positive button opens the wireless settings screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // null shows that neither offline click sent a request.
        assertNull(server.lastQuery);
    }

    @Test
    public void emptyInputGetsNoTranslation() throws Exception {
        // An empty q returns an empty string.
        assertEquals("", activity.fetchUrl(activity.translateApi + "&sl=auto&tl=en&q="));
        activity.outputText.setText("[en] Earlier.");
        translate(activity.englishButton, "");
        // Translating empty input clears the earlier output instead of keeping it.
        assertEquals("", activity.outputText.getText().toString());
    }
}
