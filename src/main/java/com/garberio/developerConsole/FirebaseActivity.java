/*
 * Embeds the Firebase console in a WebView with a Unity Ads banner and interstitial, and uses the
 * shared options menu to move to the other console screens. onCreate initializes the SDK, requests
 * the interstitial and adds a 320x50 banner. It then loads the console URL and hides the loading
 * panel when a page completes. Selecting a menu item starts that activity and then shows the
 * interstitial, with this screen's item hidden. Back navigates WebView history first.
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

public class FirebaseActivity extends AppCompatActivity {


    /**
     * Assigned in onCreate; onBackPressed uses it.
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
        // banner, webview and loadingPanel are looked up from this layout and used without null
        // checks.
        setContentView(R.layout.activity_firebase);

        // SDK initialization precedes the interstitial request, and the menu handlers show that
        // same placement.
        UnityAds.initialize(this, unityGameID, testMode);
        UnityAds.load("Interstitial_Android");


        bannerView = new BannerView(this, "Banner_Android", new UnityBannerSize(320, 50));
        bannerView.load();
        banner = findViewById(R.id.banner);
        // The banner is already loading when it joins the container.
        banner.addView(bannerView);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            // Triggered after every finished page. View.GONE is read as the static constant
            // through the RelativeLayout field, which is never assigned.
            public void onPageFinished(WebView view, String url) {
                // обработчик загрузки страницы
                findViewById(R.id.loadingPanel).setVisibility(View.GONE);
            }
        });
        webView.loadUrl("https://console.firebase.google.com");
        webView.getSettings().setJavaScriptEnabled(true);

    }





    @Override
    public void onBackPressed() {
        // Steps back one WebView page per press, and only falls back to the activity's default
        // once history is empty.
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Hides selectfirebase in the shared menu so this screen is not listed for itself; a menu
        // lacking the id would make setVisible throw.
        MenuItem item = menu.findItem(R.id.selectfirebase);
        item.setVisible(false);




        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // No case finishes this activity, so each pick adds a screen on top of it.
        switch(item.getItemId()){

            case R.id.selectgoogleads:
                Intent opengoogleads = new Intent(this, GoogleAdsActivity.class);
                startActivity(opengoogleads);
                // Shows the interstitial immediately after the launch, with this activity as
                // context, if the onCreate load is ready.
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

            case R.id.selectfacebook:
                Intent openfacebook = new Intent(this, FacebookActivity.class);
                startActivity(openfacebook);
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
        // The superclass result is returned for every item.
        return super.onOptionsItemSelected(item);
    }




}
