package com.raltevo.hi;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import translateapi.TranslateApiServer;

/**
 * The start command of the README: Robolectric, as the host, creates MyApplication and opens
 * MainActivity, and this prints what the screen shows. With -Dtext=... -Dlang=en|hi it types the
 * text and taps that language's button, with the translation API's stand-in in place of the web
 * API; -Doffline=true takes the network away first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        String text = System.getProperty("text");
        if (text != null) {
            TranslateApiServer server = new TranslateApiServer(0);
            activity.translateApi = activity.translateApi.replace(activity.httpHost, server.url());
            if (Boolean.getBoolean("offline")) {
                shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            }
            activity.inputText.setText(text);
            Button button = "hi".equals(System.getProperty("lang")) ? activity.hindiButton : activity.englishButton;
            button.performClick();
            waitForTasks();
            server.stop();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null) {
                System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
            } else {
                System.out.println("Output: " + activity.outputText.getText() + "\nButton: " + button.getText());
            }
        } else {
            print(activity.findViewById(android.R.id.content), "");
        }
    }

    /** Waits for the translate tasks on AsyncTask's threads, then runs what they posted. */
    static void waitForTasks() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int i = 0; i < 1000 && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()); i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getSimpleName() + " " + id
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                + (view.isEnabled() ? "" : " (disabled)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
