/*
 * Shows a fixed web page in a WebView, with a Unity Ads banner placed in the layout's banner
 * container, and offers an action-bar menu that jumps to the sibling tool screens. onCreate
 * initializes the ads SDK, requests the interstitial and a 320x50 banner, and then loads the page.
 * A loading panel is hidden once a page finishes loading. The back key walks the WebView history
 * before leaving the screen, and each menu choice starts the chosen screen and then shows the
 * interstitial requested at creation.
 */
package com.garberio.developerConsole;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class GoogleAdsActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and read by onBackPressed to decide between page history and leaving
     * the activity.
     */
    WebView webView;

    LinearLayout banner;
    RelativeLayout View;

    private String unityGameID = "YOUR_UNITY_GAME_ID";
    BannerView bannerView;

    // Note: Set testMode to false when you are ready to serve production ads.
    private Boolean testMode = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_ads);
        // Initialize the SDK
        UnityAds.initialize(this, unityGameID, testMode);
        // The interstitial placement is requested once per creation; every menu branch below shows
        // this same placement by name.
        UnityAds.load("Interstitial_Android");
        // The banner view is added to the container right after load() is called, so it is
        // attached whether or not the banner has arrived yet.
        bannerView = new BannerView(this, "Banner_Android", new UnityBannerSize(320, 50));
        bannerView.load();
        banner = findViewById(R.id.banner);
        banner.addView(bannerView);

        webView = findViewById(R.id.webview);
        // The client is installed before loadUrl so that onPageFinished is already in place for
        // the first page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // GONE is read through the RelativeLayout field named View and still yields the
                // static constant. This runs after every finished page, including back
                // navigations, so the panel stays hidden once gone.
                findViewById(R.id.loadingPanel).setVisibility(View.GONE);

            }
        });
        webView.loadUrl("https://ads.google.com/nav/selectaccount?sourceid=emp&subid=in-en-et-g-aw-a-tools-kwp_bb-awhp_xin1!o2&sf=ln");
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Back first pops WebView history. Only when there is none does the default behaviour close
     * this screen.
     */
    public void onBackPressed() {
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // The shared menu resource has an entry for every screen, so this screen hides its own
        // entry.
        menu.findItem(R.id.selectgoogleads).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {

            // Each branch starts the target screen and then shows the interstitial over it. This
            // activity stays on the back stack beneath it.
            case R.id.selectadsense:
                startActivity(new Intent(this, AdsenseActivity.class));
                UnityAds.show(this, "Interstitial_Android");
                break;

            case R.id.selectadmob:
                startActivity(new Intent(this, AdmobActivity.class));
                UnityAds.show(this, "Interstitial_Android");
                break;


            case R.id.selectconsole:
                startActivity(new Intent(this, ConsoleActivity.class));
                UnityAds.show(this, "Interstitial_Android");
                break;

            case R.id.selectapi:
                startActivity(new Intent(this, ApiActivity.class));
                UnityAds.show(this, "Interstitial_Android");
                break;


            case R.id.selectfirebase:
                startActivity(new Intent(this, FirebaseActivity.class));
                UnityAds.show(this, "Interstitial_Android");
                break;


            case R.id.selectfacebook:
                startActivity(new Intent(this, FacebookActivity.class));
                UnityAds.show(this, "Interstitial_Android");
                break;


            case R.id.selecthome:
                startActivity(new Intent(this, MainMenu.class));
                UnityAds.show(this, "Interstitial_Android");
                break;


        }
        // The superclass result is returned for every item, handled or not. Ids with no case fall
        // through to it unchanged.
        return super.onOptionsItemSelected(item);
    }
}
