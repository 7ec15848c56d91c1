/*
 * Opens a fixed login page leading to a business publishing console in a WebView, between a Unity
 * Ads banner and interstitial ads, and offers the other console screens through the options menu.
 * onCreate initializes the SDK, requests the interstitial and attaches a 320x50 banner. It then
 * loads the URL and hides the loading panel once a page finishes. Picking a menu entry starts that
 * activity and shows the interstitial; the entry for this screen is hidden. Back walks WebView
 * history before leaving.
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

public class FacebookActivity extends AppCompatActivity {

    /**
     * Set during onCreate and later used by onBackPressed.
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
        // This layout must provide banner, webview and loadingPanel, because the lookups below are
        // used without null checks.
        setContentView(R.layout.activity_facebook);


        // Initialize then request the interstitial; the menu shows this placement, so an early
        // choice may find it not yet loaded.
        UnityAds.initialize(this, unityGameID, testMode);
        UnityAds.load("Interstitial_Android");


        bannerView = new BannerView(this, "Banner_Android", new UnityBannerSize(320, 50));
        bannerView.load();
        banner = findViewById(R.id.banner);
        // Loading was started before the banner is attached.
        banner.addView(bannerView);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            // Runs each time a page finishes, including later pages. View.GONE is resolved via the
            // RelativeLayout field as the static constant, so the field is not dereferenced.
            public void onPageFinished(WebView view, String url) {
                // обработчик загрузки страницы
                findViewById(R.id.loadingPanel).setVisibility(View.GONE);
            }
        });
        webView.loadUrl("https://www.facebook.com/index.php?next=https%3A%2F%2Fbusiness.facebook.com%2Fpub%2Fstart");
        webView.getSettings().setJavaScriptEnabled(true);

    }



    @Override
    public void onBackPressed() {
        // One press means one WebView page back while history exists; after that, the default back
        // runs.
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Hides selectfacebook from the freshly inflated shared menu so this screen cannot open
        // itself; the id must exist there.
        MenuItem item = menu.findItem(R.id.selectfacebook);
        item.setVisible(false);




        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The current activity stays alive under each launched one, so the back stack grows with
        // every choice.
        switch(item.getItemId()){

            case R.id.selectgoogleads:
                Intent opengoogleads = new Intent(this, GoogleAdsActivity.class);
                startActivity(opengoogleads);
                // The interstitial is requested on screen right after startActivity, using this
                // activity as context.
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

            case R.id.selectconsole:
                Intent openconsole = new Intent(this, ConsoleActivity.class);
                startActivity(openconsole);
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

            case R.id.selecthome:
                Intent openhome = new Intent(this, MainMenu.class);
                startActivity(openhome);
                UnityAds.show(this, "Interstitial_Android");
                break;




        }
        // Whatever the item, the superclass decides the returned value.
        return super.onOptionsItemSelected(item);
    }





}
