/*
 * Runs a full-screen WebView that loads one fixed game page and decides where each link the page
 * opens should go. Phone, SMS and mail links, plus some social links, are handed to other apps
 * through intents. Links with an external: prefix go to the browser, and all other links load in
 * the same WebView. onCreate sets up the WebView settings and clients before it loads the page.
 * Load errors replace the page with a bundled error page, and the WebView is destroyed only when
 * back is pressed.
 */
package com.renvivan.gamebox.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renvivan.gamebox.R;
import com.renvivan.gamebox.ads._Controller;
import com.renvivan.gamebox.tools.Constant;
import com.safedk.android.utils.Logger;

@SuppressLint("SetJavaScriptEnabled")
public class PlayGame extends AppCompatActivity {

    /**
     * Shared by onCreate, MyWebViewClient's error handler and onBackPressed, so all of them work
     * on the one WebView from the layout.
     */
    private WebView showContentWebView;
    String _game_url;
    Dialog dialog_exit_main;
    public ProgressDialog pd;

    MediaPlayer btnClick;
    Activity activity;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise the
        // framework throws, so this call has to stay above setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        activity = PlayGame.this;
        /*------------*/
        Constant.getString(this, Constant.game_online);
        _game_url=   "https://html5.gamedistribution.com/rvvASMiM/3adfc5302a504974a040a48f07ef81d4/?gd_sdk_referrer_url=https%3A%2F%2Ffr.y8.com%2Fgames%2Fbrawl_warfi re_online&key=y8&value=default";
// Click sound for buttons, created once per activity instance and released in onDestroy.
btnClick = MediaPlayer.create(this, R.raw.btn_click);

        dialog_exit_main = new Dialog(this);

        /*------------- Setup(WebView)-----------*/
        showContentWebView = findViewById(R.id.webview);
        // The client is attached before loadUrl, so link taps and load errors on the first page
        // already go through MyWebViewClient.
        showContentWebView.setWebViewClient(new MyWebViewClient());
        WebSettings settings = showContentWebView.getSettings();
        // JavaScript and DOM storage (localStorage) are on so the page's scripts can run and keep
        // data between loads.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);

        showContentWebView.setWebChromeClient(new WebChromeClient() {
        });

        showContentWebView.loadUrl(_game_url);
    }


    /**
     * Turns on DOM storage and the HTML5 application cache. The cache lives in the app's own cache
     * folder under /data/data/<package>, and LOAD_DEFAULT serves cached resources unless they have
     * expired.
     */
    private void enableHTML5AppCache() {
        //Enable HTML5 Support
        showContentWebView.getSettings().setDomStorageEnabled(true);

        //Set application cache
        showContentWebView.getSettings().setAppCachePath("/data/data/"
                + getPackageName() + "/cache");
        showContentWebView.getSettings().setAppCacheEnabled(true);
        showContentWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity before the WebView is destroyed, so back
        // always leaves the game and never steps back through the page's history.
        super.onBackPressed();
        showContentWebView.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the click player's native resources; btnClick must not be played after this point.
        btnClick.release();
    }

    /********************************************************************************
     *                      Show Banner Ads
     ********************************************************************************/
    public void Show_2BannerAd(Activity activity) {
        // The same banner switch that every other screen calls.
        _Controller.Show_BannerAd(activity);
    }

    /**
     * Logs the call, then starts the intent from the given context. A null intent starts nothing,
     * and an ActivityNotFoundException thrown by startActivity goes back to the caller.
     */
    public static void safedk_Context_startActivity(Context target, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        target.startActivity(intent);
    }

    /**
     * Same as safedk_Context_startActivity but started from a PlayGame. The link handlers rely on
     * the thrown ActivityNotFoundException to show their toast or try a fallback.
     */
    public static void safedk_PlayGame_startActivity(PlayGame target, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/renvivan/gamebox/activities/PlayGame;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        target.startActivity(intent);
    }

    //---------------------------------------WebViewClient-------------------------//

    private class MyWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            //Handle phone calls
            if (url != null && url.startsWith("tel:")) {
                Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                // Start new activity
                try {
                    safedk_PlayGame_startActivity(PlayGame.this, call);
                } catch (ActivityNotFoundException e) {
                    // Application is not installed
                    Toast.makeText(PlayGame.this, R.string.txt_this_function_is_not_support_here, Toast.LENGTH_SHORT).show();
                }
                // The page is reloaded after the hand-off, whether or not an app was found to take
                // the link.
                view.reload();
                return true;
            }

            //Handle sms: and mailto:
            else if (url != null && url.startsWith("sms:")) {
                Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                try {
                    safedk_PlayGame_startActivity(PlayGame.this, sms);
                } catch (ActivityNotFoundException e) {
                    // Application is not installed
                    Toast.makeText(PlayGame.this, R.string.txt_this_function_is_not_support_here, Toast.LENGTH_SHORT).show();
                }
                view.reload();
                return true;
            } else if (url != null && url.startsWith("mailto:")) {
                Intent email = new Intent(Intent.ACTION_SENDTO);
                email.setData(Uri.parse(url));
                try {
                    safedk_PlayGame_startActivity(PlayGame.this, email);
                } catch (ActivityNotFoundException e) {
                    // Application is not installed
                    Toast.makeText(PlayGame.this, R.string.txt_this_function_is_not_support_here, Toast.LENGTH_SHORT).show();
                }
                view.reload();
                return true;
            }

            //INSTAGRAM
            else if (url != null && url.contains("instagram.com")) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                intent.setPackage("com.instagram.android");

                try
                {
                    safedk_PlayGame_startActivity(PlayGame.this, intent);
                }
                catch (ActivityNotFoundException e) {
                    safedk_PlayGame_startActivity(PlayGame.this, new Intent(Intent.ACTION_VIEW, uri));
                }
                view.reload();
                return true;
            }

            //TELEGRAM
            else if (url != null && "t.me".equals(Uri.parse(url).getHost())) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                intent.setPackage("org.telegram.messenger");
                try
                {
                    safedk_PlayGame_startActivity(PlayGame.this, intent);
                }
                catch (ActivityNotFoundException e) {
                    safedk_PlayGame_startActivity(PlayGame.this, new Intent(Intent.ACTION_VIEW, uri));
                }
                view.reload();
                return true;
            }

            //Wildcard external protocol, launched external(browser) for not-defined external
            else if (url != null && url.startsWith("external:http")) {
                String external_url=url.replace("external:","");
                Intent extern=new Intent(Intent.ACTION_VIEW, Uri.parse(external_url));
                safedk_Context_startActivity(view.getContext(), extern);
                return true;
            }

            //External hrefs written as file:///android_asset/external:http... are opened in the browser
            else if (url != null && url.startsWith("file:///android_asset/external:http")) {
                // This branch has no return of its own; it falls through to the final return true,
                // so the WebView does not load the asset path.
                String external_url=url.replace("file:///android_asset/external:","");
                Intent extern=new Intent(Intent.ACTION_VIEW, Uri.parse(external_url));
                safedk_Context_startActivity(view.getContext(), extern);
            }

            //Load everything else in the WebView
            else {
                // Loading the URL in the same view keeps ordinary navigation inside this WebView.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // MyWebViewClient is only attached to showContentWebView, so this loads into the same
            // view that failed. The newer onReceivedError forwards here by default only for
            // main-frame failures, so a failed image or script does not swap out the game.
            showContentWebView.loadUrl("file:///android_asset/error.html");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }
    }
}
