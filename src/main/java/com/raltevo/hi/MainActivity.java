/*
 * Drives a single-screen translator. Input text is sent to a web translation endpoint, with the
 * source language auto-detected and Hindi or English as the target. The joined result fills the
 * output box, which can be copied, shared or spoken aloud. Each language button checks
 * connectivity and then starts a task whose background step builds the URL and starts
 * TranslateTask; that task does a blocking GET and parses the JSON in its post-execute step. On
 * every third language tap a loaded interstitial is shown. Ads load only once consent allows: the
 * interstitial through loadAd, the banner after the ad container's first layout.
 */
package com.raltevo.hi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

/**
 * The activity is its own text-to-speech init listener, so onInit receives the status of the
 * engine created in onCreate.
 */
public class MainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener{

    /**
     * Read from string resources in onCreate. translateApi is the base of every request URL, and
     * translate appends "&sl=", "&tl=" and "&q=" to it, so it must already contain a query string.
     */
    String httpHost,transPath,translateApi;
    String notTranslatedText;
    /**
     * Button captions: translatingLabel while a task runs, the others restored when it ends.
     * toHindiLabel is read from the tospanish resource.
     */
    String toEnglishLabel, translatingLabel, toHindiLabel;
    String pendingInput = "";
    EditText inputText;
    EditText outputText;
    Button englishButton;
    Button hindiButton;
    Button copyButton;
    Button clearButton;
    Button shareButton;
    Button speakButton;
    /**
     * Created in onCreate, given its language in onInit and shut down in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * The two language tasks copy this field into the output box when they finish, before the
     * fetch has answered. showTranslation stores each translation it shows here, so that copy
     * keeps the last translation rather than erasing it.
     */
    String translatedText="";
    int sequence=0;

    // Ads
    private final String adLogTag = "Ads";
    private ConsentManager consentManager;
    /**
     * Set by the first loadAd call. This means SDK initialization and the interstitial request
     * happen once, even though loadAd is reached both from the consent callback and directly from
     * onCreate.
     */
    private final AtomicBoolean adsRequested = new AtomicBoolean(false);
    /**
     * Null until a load succeeds, after a failed load, and again once the ad has been shown.
     */
    private InterstitialAd interstitialAd;
    private AdView bannerAd;
    private FrameLayout adContainer;
    /**
     * Set on the first layout pass of the ad container, after which the layout listener never
     * loads a banner again. loadAd also loads the banner when this is already set, which covers
     * consent that arrives after that first layout.
     */
    private AtomicBoolean bannerPending = new AtomicBoolean(false);
    /**
     * Shared by both language buttons, so every third tap across them is an interstitial slot, for
     * example taps 3, 6 and 9.
     */
    int tapCount;
    ConnectivityChecker connectivityChecker;

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tts = new TextToSpeech(this, this);
        httpHost = getResources().getString(R.string.httphost);
        transPath = getResources().getString(R.string.trans);
        translateApi = getResources().getString(R.string.translate_api);
        notTranslatedText = getResources().getString(R.string.nottranslated);
        toEnglishLabel = getResources().getString(R.string.toenglish);
        translatingLabel = getResources().getString(R.string.translating);
        toHindiLabel = getResources().getString(R.string.tospanish);
        // Lifts all thread-policy checks, so disk and network operations on the main thread are
        // not flagged.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        inputText = findViewById(R.id.edtTobetranslated);
        englishButton = findViewById(R.id.btnEnglish);
        hindiButton = findViewById(R.id.btnKiswahili);
        outputText = findViewById(R.id.txtTranslated);
        connectivityChecker = new ConnectivityChecker(this);
        hindiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Counted before the connectivity check, so taps made while offline still move
                // toward the next interstitial slot.
                tapCount++;
                if (tapCount % 3 == 0 ) {
                    // With no interstitial loaded, the slot passes unused and the next chance
                    // comes three taps later, e.g. tap 3 misses and tap 6 tries again.
                    if (interstitialAd != null) {
                        interstitialAd.show(MainActivity.this);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                }
                hideKeyboard();
                // Refreshes the static flag that the next line reads.
                connectivityChecker.updateConnectionState();
                if (ConnectivityChecker.isOnline) {
                    requestStartTime = System.currentTimeMillis();
                    try {
                        // Any exception thrown while starting the task is caught and ignored, so
                        // nothing is shown to the user in that case.
                        new HindiTranslateTask().execute();
                    }catch(Exception ex){

                    }
                } else {
                    showNoNetworkDialog();
                }

            }});

            // Mirrors the Hindi listener, sharing tapCount and the interstitial, but starts
            // EnglishTranslateTask.
            englishButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    tapCount++;
                    if (tapCount % 3 == 0 ) {
                        if (interstitialAd != null) {
                            interstitialAd.show(MainActivity.this);
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d("TAG", "The ad was dismissed.");
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    Log.d("TAG", "The ad failed to show.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    interstitialAd = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        }

                    }
                    hideKeyboard();
                    connectivityChecker.updateConnectionState();
                    if (ConnectivityChecker.isOnline) {
                        requestStartTime = System.currentTimeMillis();
                        try {
                            new EnglishTranslateTask().execute();
                        }catch (Exception ex ){

                        }
                    } else {
                        showNoNetworkDialog();
                    }

                }});



        speakButton = (Button) findViewById(R.id.btnSpeak);
        speakButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                speakText();
            }
        });

        shareButton = (Button) findViewById(R.id.btnShare);
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                shareText();

            }});

        copyButton = (Button) findViewById(R.id.btnCopy);
        copyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Copies the output box as it currently reads, which may be empty or edited by the
                // user, because it is an editable field.
                final String text = outputText.getText().toString();
                copyToClipboard(getApplicationContext(),text);
                Toast.makeText(getApplicationContext(), getString(R.string.copied), Toast.LENGTH_LONG).show();

            }});
        clearButton = (Button) findViewById(R.id.btnClear);
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Clears only the input box; the output box keeps the last translation.
                inputText.getText().clear();
                Toast.makeText(getApplicationContext(), getString(R.string.clear), Toast.LENGTH_LONG).show();

            }});


        adContainer = findViewById(R.id.ad_view_container);


        Log.d(adLogTag, "Google Mobile Ads SDK Version: " + MobileAds.getVersion());

        // Get an instance of the ConsentManager object.
        consentManager = ConsentManager.getInstance(getApplicationContext());

        // After updating of consent status, you should check whether it is allowed to request
        // ads in your application.
        consentManager.requestUpdate(
                this,
                formError -> {
                    // Errors are only logged; the consent checks below still run on whatever
                    // consent state is stored.
                    if (formError != null) {
                        Log.w(
                                adLogTag,
                                String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                    }
                    // The direct check after requestUpdate may already have called loadAd. In that
                    // case adsRequested makes this second call return at once.
                    if (consentManager.canRequestAds()) {
                        loadAd();
                    }

                    if (consentManager.isPrivacyOptionsRequired()) {
                        // The privacy options form is required.
                        // You should make the privacy options button available.
                        invalidateOptionsMenu();
                    }
                });
        // Uses consent stored from an earlier session, so ads can start before the consent update
        // finishes.
        if (consentManager.canRequestAds()) {
            loadAd();
        }
        // The listener stays registered and fires on every layout, but bannerPending lets only the
        // first pass through. If consent is not yet granted on that pass, loadAd loads the banner
        // later.
        adContainer.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        () -> {
                            // Request a banner once the width is known.
                            if (!bannerPending.getAndSet(true)) {
                                if (consentManager.canRequestAds()) {
                                    loadBannerAd();
                                }
                            }
                        });


        // Set your test devices
        List<String> testDeviceIds = Arrays.asList("57608DB35A2F4B9FEE82662E84905B66");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

    }
    /**
     * Builds the request URL from the current input and hands it to a new TranslateTask. It is
     * called from the language tasks' background step, so it returns before the fetch starts or
     * finishes.
     */
    public void translate(String sourceLanguage, String targetLanguage)  throws UnsupportedEncodingException {
        String input = inputText.getText().toString();
        // UTF-8 is always supported by Java, so the declared exception does not arise here. Spaces
        // become '+' and non-ASCII letters become percent escapes.
        final String encodedInput = URLEncoder.encode(input,"UTF-8");
        // For example, source "auto", target "hi" and input "a b" append "&sl=auto&tl=hi&q=a+b" to
        // translateApi.
        final String fullURL = translateApi+"&sl="+sourceLanguage+"&tl="+targetLanguage+"&q="+encodedInput;
        new TranslateTask().execute(fullURL);

    }
    /**
     * Fetches one URL on a background thread and writes the parsed translation to the output box
     * afterwards.
     */
    private class TranslateTask extends AsyncTask<String, Integer, String> {

        protected String doInBackground(String... urls) {
            // urls holds the single URL passed by translate.
            return fetchUrl(urls[0]);
        }
        protected void onProgressUpdate(Integer... progress) {
        }

        protected void onPostExecute(String jsonOutput) {
            showTranslation(jsonOutput);
        }
        /**
         * Expects a JSON array whose first element is a list of segments, each an array whose
         * first string is a translated piece.
         */
        protected void showTranslation(String jsonOutput){
            String translatedText = "";
            // The error marker from fetchUrl is skipped and the output box left unchanged. An
            // empty body from a non-200 status fails to parse, is logged, and also leaves the box
            // unchanged.
            if (!jsonOutput.equals("[\"ERROR\"]")){
                try{
                    JSONArray outputArray = new JSONArray(jsonOutput);
                    // Pieces are joined in array order with no separator, e.g. segments starting
                    // "Hello " and "world" give "Hello world".
                    for(int i=0;i<outputArray.getJSONArray(0).length();i++){
                        translatedText += outputArray.getJSONArray(0).getJSONArray(i).getString(0);
                    }
                    outputText.setText(translatedText);
                    // Set only after a successful parse, so a failed parse keeps the previous
                    // value for the language tasks to write back.
                    MainActivity.this.translatedText = translatedText;
                }catch( Exception e) {
                    Log.d("JSONFeedTask", e.getLocalizedMessage());
                }

            }

        }
    }
    /**
     * Performs a blocking GET and returns the body, running on TranslateTask's background thread.
     * A status other than 200 returns an empty string. Any exception appends the error marker that
     * showTranslation checks for, after whatever part of the body was already read.
     */
    public String fetchUrl(String fullUrl){

        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(fullUrl);
        InputStream inputStream = null;
        try{
            HttpResponse response = client.execute(httpGet);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if(statusCode == 200){
                HttpEntity entity = response.getEntity();
                inputStream = entity.getContent();
                // No charset is given, so the default charset is used, which is UTF-8 on Android.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                // readLine drops line terminators, so the lines of a multi-line body are joined
                // directly.
                while((line = reader.readLine())!=null){
                    builder.append(line);
                }
            }
        }catch (Exception e){
            Log.d("readJSONFeed", e.getLocalizedMessage());
            builder.append("[\"ERROR\"]");
        }

        finally {
            try {
                // Reached on every path, including those where no stream was opened and
                // inputStream is still null; any exception from closing is caught and logged.
                inputStream.close();

            } catch (Exception e) {
                Log.e("Buffer Error", "Error converting result " + e.toString());
            }
            // A new client is made for each call, and its connections are released here on every
            // path.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }
    /**
     * Also runs again after invalidateOptionsMenu from the consent callback, so the privacy item's
     * visibility follows the latest consent state.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem privacySettings = menu.findItem(R.id.privacy_settings);
        privacySettings.setVisible(consentManager.isPrivacyOptionsRequired());
        return true;
    }

    protected void onDestroy(){
        // Releases the text-to-speech engine created in onCreate.
        tts.shutdown();
        super.onDestroy();
    }

    /**
     * Initializes the Mobile Ads SDK, requests one interstitial and loads the banner if the
     * container has already been laid out. Only the first call does any of this.
     */
    private void loadAd() {
        if (adsRequested.getAndSet(true)) {
            return;
        }

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });

        // Request an ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load callback runs later. Until it succeeds, interstitialAd stays null and language
        // taps show no ad.
        InterstitialAd.load(this,getResources().getString(R.string.admob_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(adLogTag, loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.d(adLogTag, "onAdLoaded");
                    }
                });



        // Covers consent that arrives after the first layout pass, when the layout listener found
        // canRequestAds false and loaded nothing.
        if (bannerPending.get()) {
            loadBannerAd();
        }
    }

    /**
     * Replaces any banner already in the container with a new one sized to the current container
     * width.
     */
    private void loadBannerAd() {
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_adunit));
        bannerAd.setAdSize(getAdSize());
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units, e.g. 1080 px at density 2.625 gives
        // 411.43, which the cast truncates to 411.
        int adWidth = (int) (adWidthPixels / density);

        // Get the ad size for this width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        int iditem = item.getItemId();
        switch (iditem)
        {
            // Shares a store link to this app, built from the package name, not the translation.
            case R.id.share:
                Intent intent=new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.get)+" http://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(intent,getResources().getString(R.string.sharingoption)));
                return true;
            case R.id.privacy_settings:
                // Handle changes to user consent.
                consentManager.showPrivacyOptionsForm(
                        this,
                        formError -> {
                            if (formError != null) {
                                Toast.makeText(this, formError.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                return true;

            case R.id.rate:
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.rating), Toast.LENGTH_LONG).show();
                // Tries the market URI first. If no app can handle it, it falls back to the web
                // store page for the same package.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input box's window token; both language buttons call this before checking
        // connectivity.
        inputMethodManager.hideSoftInputFromWindow(inputText.getWindowToken(), 67108864);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(getApplicationContext(), "Language not supported",
                        Toast.LENGTH_LONG).show();
                Log.e("TTS", "Language is not supported");
            } else {
                speakButton.setEnabled(true);
            }
        } else {
            Toast.makeText(this, "TTS Initilization Failed",
                    Toast.LENGTH_LONG).show();
            Log.e("TTS", "Initilization Failed");
        }

    }
    /**
     * Re-enables the button and writes the translatedText field, the last translation, as soon as
     * translate returns. The fetched text itself reaches the output box through TranslateTask.
     */
    private class HindiTranslateTask extends AsyncTask<Void, Void, Void> {
        private ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);

        /**
         * Looks up the same view as hindiButton and disables it, so it cannot start another task
         * until onPostExecute re-enables it.
         */
        protected void onPreExecute() {
            ((Button) findViewById(R.id.btnKiswahili)).setEnabled(false);
            ((Button) findViewById(R.id.btnKiswahili)).setText(translatingLabel);
        }

        protected Void doInBackground(Void... args) {
            try {
                // "auto" asks the endpoint to detect the source language; "hi" is the target.
                translate("auto","hi");
            }catch(Exception ex){

            }

            return null;
        }

        protected void onProgressUpdate(Void... progress) {
        }

        protected void onPostExecute(Void result) {
            ((Button) findViewById(R.id.btnKiswahili)).setEnabled(true);
            ((Button) findViewById(R.id.btnKiswahili)).setText(toHindiLabel);
            if (translatedText!= null)
            {

                ((EditText) findViewById(R.id.txtTranslated)).setText(translatedText);
            }

        }

    }



    /**
     * Same flow as HindiTranslateTask, with the target "en" and toEnglishLabel restored.
     */
    private class EnglishTranslateTask extends AsyncTask<Void, Void, Void> {
        private ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);

        protected void onPreExecute() {
            ((Button) findViewById(R.id.btnEnglish)).setEnabled(false);
            ((Button) findViewById(R.id.btnEnglish)).setText(translatingLabel);
        }

        protected Void doInBackground(Void... args) {
            try {
                // "en" is the target; the source is again auto-detected.
                translate("auto","en");
            }catch (Exception ex ) {
            }

            return null;
        }

        protected void onProgressUpdate(Void... progress) {
        }

        protected void onPostExecute(Void result) {
            ((Button) findViewById(R.id.btnEnglish)).setEnabled(true);
            ((Button) findViewById(R.id.btnEnglish)).setText(toEnglishLabel);
            if (translatedText!= null)
            {

                ((EditText) findViewById(R.id.txtTranslated)).setText(translatedText);
            }

        }

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }






    HashMap analyticsParams = new HashMap();
    HashMap analyticsExtras = new HashMap();
    Boolean flag = false;


    long lastEventTime = 0;
    long requestStartTime = 0;
    private void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip with the text as plain text under the given label.
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }

    private void shareText() {
        // Shares the output box as it stands, so an empty box shares empty text.
        String text = outputText.getText().toString();
        Intent intent=new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.sharingoption)));
    }
    private void speakText() {
        String text = outputText.getText().toString();
        // QUEUE_FLUSH drops any speech in progress before speaking. An empty output box speaks the
        // notTranslatedText message instead.
        if (text.length()==0){
            tts.speak(notTranslatedText, TextToSpeech.QUEUE_FLUSH, null);
        }else{
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
    public void showNoNetworkDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.nonetworktitle));
        builder.setMessage(getResources().getString(R.string.nonetworkmessage));
        // Opens the wireless settings screen; the cancel button has a null listener, so it only
        // dismisses the dialog.
        builder.setPositiveButton(getResources().getString(R.string.settings), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));

            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), null);
        builder.setIcon(R.drawable.info);
        builder.show();
    }

}
