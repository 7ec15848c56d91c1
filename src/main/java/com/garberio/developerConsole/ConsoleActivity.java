/*
 * Presents a developer publishing console sign-in page in a WebView, with a Unity Ads banner below
 * and an interstitial on navigation, and links to the sibling screens from the options menu.
 * onCreate initializes the SDK, requests the interstitial, adds a 320x50 banner, then loads the
 * fixed URL and hides the loading panel after each page finishes. Menu choices start the picked
 * activity and show the interstitial, except for this screen's own entry, which is hidden. Back
 * uses WebView history before closing the screen.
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

public class ConsoleActivity extends AppCompatActivity {


    /**
     * Assigned in onCreate; onBackPressed depends on that having happened.
     */
    WebView webView;
    /**
     * Never assigned; its name shadows the View class inside the listener below.
     */
    RelativeLayout View;

    BannerView bannerView;
    private String unityGameID = "YOUR_UNITY_GAME_ID";

    LinearLayout banner;

    private Boolean testMode = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById calls below expect banner, webview and loadingPanel in this layout and
        // do not check for null.
        setContentView(R.layout.activity_console);

        // Each onCreate initializes the SDK and requests the interstitial that the menu handlers
        // display.
        UnityAds.initialize(this, unityGameID, testMode);
        UnityAds.load("Interstitial_Android");


        bannerView = new BannerView(this, "Banner_Android", new UnityBannerSize(320, 50));
        bannerView.load();
        banner = findViewById(R.id.banner);
        // The banner is asked to load before it is attached to the container.
        banner.addView(bannerView);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            // Invoked for every finished page. View.GONE goes through the RelativeLayout field to
            // the static constant inherited from View, so the field's null value does no harm.
            public void onPageFinished(WebView view, String url) {
                // обработчик загрузки страницы
                findViewById(R.id.loadingPanel).setVisibility(View.GONE);
            }
        });
        webView.loadUrl("https://accounts.google.com/signin/v2/identifier?service=androiddeveloper&passive=1209600&continue=https%3A%2F%2Fplay.google.com%2Fapps%2Fpublish%2F%3Faccount%3DYOUR_ACCOUNT_ID%23&followup=https%3A%2F%2Fplay.google.com%2Fapps%2Fpublish%2F%3Faccount%3DYOUR_ACCOUNT_ID&flowName=GlifWebSignIn&flowEntry=ServiceLogin");
        webView.getSettings().setJavaScriptEnabled(true);

    }



    @Override
    public void onBackPressed() {
        // Each press goes back one WebView page while history remains; with none left, the default
        // back handling closes or leaves the screen.
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // The shared menu is inflated, then selectconsole is hidden so this screen is never
        // offered to itself; that id must be in the menu or the call throws.
        MenuItem item = menu.findItem(R.id.selectconsole);
        item.setVisible(false);




        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // None of these cases finish this activity, so every choice stacks another screen.
        switch(item.getItemId()){

            case R.id.selectgoogleads:
                Intent opengoogleads = new Intent(this, GoogleAdsActivity.class);
                startActivity(opengoogleads);
                // Shows the interstitial just after launching the target, with this activity as
                // context; nothing appears unless the onCreate load is ready.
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
        // The superclass handler runs for every item and decides the returned value.
        return super.onOptionsItemSelected(item);
    }



}
