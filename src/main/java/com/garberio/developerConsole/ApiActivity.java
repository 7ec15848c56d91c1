/*
 * Wraps a developer console credentials sign-in page in a WebView, surrounded by Unity Ads banner
 * and interstitial ads, and routes to the other console screens through a shared options menu.
 * onCreate initializes the SDK and requests the interstitial. It then attaches a 320x50 banner,
 * loads the fixed URL, and hides the loading panel when a page finishes. Menu picks start the
 * chosen activity and then show the interstitial; this screen's own item is hidden. Back moves
 * through WebView history first.
 */
package com.garberio.developerConsole;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class ApiActivity extends AppCompatActivity {

    /**
     * Filled in by onCreate and used by onBackPressed, which assumes onCreate has already run.
     */
    WebView webView;
    /**
     * Never assigned; its name shadows the View class in the listener below.
     */
    RelativeLayout View;

    BannerView bannerView;
    private String unityGameID = "YOUR_UNITY_GAME_ID";

    LinearLayout banner;

    private Boolean testMode = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // banner, webview and loadingPanel must all exist in this layout, since the lookups below
        // use their results without null checks.
        setContentView(R.layout.activity_api);

        // SDK start and the interstitial request happen on each onCreate; the menu later shows
        // this same placement name.
        UnityAds.initialize(this, unityGameID, testMode);
        UnityAds.load("Interstitial_Android");


        bannerView = new BannerView(this, "Banner_Android", new UnityBannerSize(320, 50));
        bannerView.load();
        banner = findViewById(R.id.banner);
        // The banner starts loading before being placed into the LinearLayout container.
        banner.addView(bannerView);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            // Called after every page finishes, including redirects the sign-in flow may make.
            // View.GONE reads the static constant through the shadowing RelativeLayout field, so
            // the null field is not dereferenced.
            public void onPageFinished(WebView view, String url) {
                // обработчик загрузки страницы
                findViewById(R.id.loadingPanel).setVisibility(View.GONE);
            }
        });
        webView.loadUrl("https://accounts.google.com/ServiceLogin/signinchooser?service=cloudconsole&passive=1209600&osid=1&continue=https%3A%2F%2Fconsole.developers.google.com%2Fapis%2Fcredentials%3Fref%3Dhttps%3A%2F%2Fwww.google.com%2F&followup=https%3A%2F%2Fconsole.developers.google.com%2Fapis%2Fcredentials%3Fref%3Dhttps%3A%2F%2Fwww.google.com%2F&flowName=GlifWebSignIn&flowEntry=ServiceLogin");
        webView.getSettings().setJavaScriptEnabled(true);

    }





    @Override
    public void onBackPressed() {
        // If the WebView has history, one press steps back a page; otherwise the activity's own
        // back behaviour runs.
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // After inflating the shared menu, selectapi is hidden so the current screen cannot
        // relaunch itself; a menu without that id would make setVisible throw.
        MenuItem item = menu.findItem(R.id.selectapi);
        item.setVisible(false);




        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // New screens are started on top without finishing this one, so the back stack grows with
        // each choice; selectapi needs no case while hidden.
        switch(item.getItemId()){

            case R.id.selectgoogleads:
                Intent opengoogleads = new Intent(this, GoogleAdsActivity.class);
                startActivity(opengoogleads);
                // The interstitial is shown straight after startActivity using this activity as
                // context; it depends on the onCreate load having finished.
                UnityAds.show(this, "Interstitial_Android");
                break;

            case R.id.selectadmob:
                Intent openadmob = new Intent(this, AdmobActivity.class);
                startActivity(openadmob);
                UnityAds.show(this, "Interstitial_Android");
                break;

            case R.id.selectadsense:
                Intent openadsense = new Intent(this, AdsenseActivity.class);
                startActivity(openadsense);
                UnityAds.show(this, "Interstitial_Android");
                break;

            case R.id.selectfacebook:
                Intent openfacebook = new Intent(this, FacebookActivity.class);
                startActivity(openfacebook);
                UnityAds.show(this, "Interstitial_Android");
                break;

            case R.id.selectfirebase:
                Intent openfirebase = new Intent(this, FirebaseActivity.class);
                startActivity(openfirebase);
                UnityAds.show(this, "Interstitial_Android");
                break;

            case R.id.selectconsole:
                Intent openconsole = new Intent(this, ConsoleActivity.class);
                startActivity(openconsole);
                UnityAds.show(this, "Interstitial_Android");
                break;

            case R.id.selecthome:
                Intent openhome = new Intent(this, MainMenu.class);
                startActivity(openhome);
                UnityAds.show(this, "Interstitial_Android");
                break;




        }
        // All items, handled here or not, go on to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }




}
