/*
 * Shows one web console page inside a WebView, framed by Unity Ads banner and interstitial ads,
 * and links to the sibling console screens through the options menu. onCreate starts the ad SDK
 * and preloads the interstitial. It then attaches a 320x50 banner and points the WebView at a
 * fixed sign-in URL, hiding the loading panel once a page finishes. The menu hides the entry for
 * this screen, and each other entry starts its activity and then shows the preloaded interstitial.
 * Back steps through the WebView history before leaving the screen.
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

public class AdmobActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and read by onBackPressed, so back handling relies on onCreate having
     * run first.
     */
    WebView webView;
    /**
     * Never assigned; it matters only because its name shadows the View class inside the page
     * listener below.
     */
    RelativeLayout View;

    BannerView bannerView;
    private String unityGameID = "YOUR_UNITY_GAME_ID";

    LinearLayout banner;

    private Boolean testMode = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain views with ids banner, webview and loadingPanel, or the
        // findViewById calls below return null and the calls on them throw.
        setContentView(R.layout.activity_admob);

        // Initialize comes before load, and the interstitial requested here is the one the menu
        // handlers show, so a menu choice made soon after opening may find no ad ready.
        UnityAds.initialize(this, unityGameID, testMode);
        UnityAds.load("Interstitial_Android");


        bannerView = new BannerView(this, "Banner_Android", new UnityBannerSize(320, 50));
        bannerView.load();
        banner = findViewById(R.id.banner);
        // The banner view is created and asked to load before it is attached, so the ad request is
        // already running when it joins the layout.
        banner.addView(bannerView);


        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            // Runs after every finished page, including later navigations and back steps. View
            // here resolves to the RelativeLayout field, because a variable name wins over a type
            // name, and GONE is read as the static constant inherited from View, so the unassigned
            // field is never dereferenced.
            public void onPageFinished(WebView view, String url) {
                // обработчик загрузки страницы
                findViewById(R.id.loadingPanel).setVisibility(View.GONE);
            }
        });
        webView.loadUrl("https://accounts.google.com/ServiceLogin/signinchooser?service=admob&passive=1209600&continue=https%3A%2F%2Fapps.admob.com%2F%3F_ga%3D2.225632090.1379888574.1590254984-490675298.1590254984&followup=https%3A%2F%2Fapps.admob.com%2F%3F_ga%3D2.225632090.1379888574.1590254984-490675298.1590254984&flowName=GlifWebSignIn&flowEntry=ServiceLogin");
        webView.getSettings().setJavaScriptEnabled(true);

    }





    @Override
    public void onBackPressed() {
        // With two in-page navigations behind the current page, the first two presses each go back
        // one page and the third leaves through the default handler.
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared menu, then hides this screen's own entry so it cannot open another
        // copy of itself; selectadmob must exist in that menu or setVisible throws.
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem item = menu.findItem(R.id.selectadmob);
        item.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // This activity is never finished here, so each choice puts a new screen on top of the
        // back stack; selectadmob has no case because its item is hidden.
        switch(item.getItemId()){

            case R.id.selectgoogleads:
                Intent opengoogleads = new Intent(AdmobActivity.this, GoogleAdsActivity.class);
                startActivity(opengoogleads);
                // show follows startActivity immediately and uses this activity as context; an ad
                // appears only if the load from onCreate has completed.
                UnityAds.show(this, "Interstitial_Android");
                break;

            case R.id.selectadsense:
                Intent openadsense = new Intent(AdmobActivity.this, AdsenseActivity.class);
                startActivity(openadsense);
                UnityAds.show(this, "Interstitial_Android");
                break;

            case R.id.selectfacebook:
                Intent openfacebook = new Intent(AdmobActivity.this, FacebookActivity.class);
                startActivity(openfacebook);
                UnityAds.show(this, "Interstitial_Android");
                break;

            case R.id.selectfirebase:
                Intent openfirebase = new Intent(AdmobActivity.this, FirebaseActivity.class);
                startActivity(openfirebase);
                UnityAds.show(this, "Interstitial_Android");
                break;

            case R.id.selectapi:
                Intent openapi = new Intent(AdmobActivity.this, ApiActivity.class);
                startActivity(openapi);
                UnityAds.show(this, "Interstitial_Android");
                break;

            case R.id.selectconsole:
                Intent openconsole = new Intent(AdmobActivity.this, ConsoleActivity.class);
                startActivity(openconsole);
                UnityAds.show(this, "Interstitial_Android");
                break;

            case R.id.selecthome:
                Intent openhome = new Intent(AdmobActivity.this, MainMenu.class);
                startActivity(openhome);
                UnityAds.show(this, "Interstitial_Android");
                break;


        }
        // Every item, matched or not, still reaches the superclass handler, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }




}
