/*
 * Hosts a web console sign-in page in a WebView between Unity Ads banner and interstitial ads,
 * with an options menu that jumps to the other console screens. onCreate sets up the SDK, requests
 * the interstitial, mounts a 320x50 banner, then loads the fixed URL and hides the loading panel
 * when a page finishes. Choosing a menu entry starts the matching activity and shows the
 * interstitial, while this screen's own entry stays hidden. Back navigates inside the WebView
 * until its history is empty.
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

public class AdsenseActivity extends AppCompatActivity {

    /**
     * Set in onCreate; onBackPressed calls it, so it must not be reached before onCreate.
     */
    WebView webView;
    /**
     * Never assigned; its name shadows the View class for the page listener below.
     */
    RelativeLayout View;

    BannerView bannerView;
    private String unityGameID = "YOUR_UNITY_GAME_ID";

    LinearLayout banner;

    private Boolean testMode = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to supply the banner, webview and loadingPanel ids; a missing one makes
        // findViewById return null and the next call on it throw.
        setContentView(R.layout.activity_adsense);

        // The ad SDK is initialized on every onCreate, then the interstitial placement used by the
        // menu is requested so it has time to load.
        UnityAds.initialize(this, unityGameID, testMode);
        UnityAds.load("Interstitial_Android");


        bannerView = new BannerView(this, "Banner_Android", new UnityBannerSize(320, 50));
        bannerView.load();
        banner = findViewById(R.id.banner);
        // The banner is already loading when added to the container.
        banner.addView(bannerView);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            // Fires for each completed page load, not just the first. View.GONE resolves through
            // the RelativeLayout field to the static constant inherited from View, so no instance
            // is needed.
            public void onPageFinished(WebView view, String url) {
                // обработчик загрузки страницы
                findViewById(R.id.loadingPanel).setVisibility(View.GONE);
            }
        });
        webView.loadUrl("https://accounts.google.com/ServiceLogin/signinchooser?service=adsense&rm=hide&nui=15&alwf=true&ltmpl=adsense&passive=true&continue=https%3A%2F%2Fwww.google.com%2Fadsense%2Fgaiaauth2%3Fhl%3Den_US&followup=https%3A%2F%2Fwww.google.com%2Fadsense%2Fgaiaauth2%3Fhl%3Den_US&hl=en_US&flowName=GlifWebSignIn&flowEntry=ServiceLogin");
        webView.getSettings().setJavaScriptEnabled(true);

    }





    @Override
    public void onBackPressed() {
        // Back pops one WebView page per press; only with no history left does the activity's
        // default back run.
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The shared menu is inflated and selectadsense is hidden so this screen never offers
        // itself; if that id were absent from the menu, findItem would return null.
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem item = menu.findItem(R.id.selectadsense);
        item.setVisible(false);




        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Each case leaves this activity running beneath the new one, so repeated menu use stacks
        // screens.
        switch(item.getItemId()){

            case R.id.selectgoogleads:
                Intent opengoogleads = new Intent(this, GoogleAdsActivity.class);
                startActivity(opengoogleads);
                // The interstitial is shown right after the new screen is started, with this
                // activity as context, and only appears if the load from onCreate is ready.
                UnityAds.show(this, "Interstitial_Android");
                break;

            case R.id.selectadmob:
                Intent openadmob = new Intent(this, AdmobActivity.class);
                startActivity(openadmob);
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

            case R.id.selectapi:
                Intent openapi = new Intent(this, ApiActivity.class);
                startActivity(openapi);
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
        // The superclass result is returned for all items, including ones handled above.
        return super.onOptionsItemSelected(item);
    }



}
