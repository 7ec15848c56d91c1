/*
 * Hub screen whose seven buttons and action-bar menu each open one tool screen and then show a
 * Unity Ads interstitial, with a banner placed in the layout's banner container. On creation it
 * also asks the Play in-app review API for review info in the background. If that request
 * succeeds, the stored info makes the back key launch the review flow before the exit prompt. The
 * back key always ends in an exit confirmation whose Yes finishes the activity and ends the
 * process.
 */
package com.garberio.developerConsole;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class MainMenu extends AppCompatActivity {
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    BannerView bannerView;

    // Note: Set testMode to false when you are ready to serve production ads.
    private Boolean testMode = false;
    LinearLayout banner;
    /**
     * Used by onBackPressed to launch the review flow. It is assigned in onCreate from its own
     * factory call.
     */
    ReviewManager manager;
    /**
     * Stays null until the review request completes successfully, and stays null if it fails. A
     * null value sends the back key straight to the plain exit dialog.
     */
    ReviewInfo reviewInfo;
    Button adsenseButton, admobButton, consoleButton, apiButton, firebaseButton, googleAdsButton, facebookButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        // Initialize the SDK
        UnityAds.initialize(this, unityGameID, testMode);
        UnityAds.load("Interstitial_Android");
        bannerView = new BannerView(this, "Banner_Android", new UnityBannerSize(320, 50));
        bannerView.load();
        banner = findViewById(R.id.banner);
        banner.addView(bannerView);
        manager = ReviewManagerFactory.create(this);
        // This local shadows the field. The review request is issued on this local instance, while
        // onBackPressed launches the flow through the field created just above.
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // The listener runs asynchronously. A back press before it completes still sees reviewInfo
        // as null.
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if(task.isSuccessful()){
                    reviewInfo = task.getResult();
                }
            }
        });

        // Each id must exist in activity_main_menu; a missing one yields null, and the
        // setOnClickListener call below would then throw.
        adsenseButton = findViewById(R.id.adsense);
        admobButton = findViewById(R.id.admob);
        consoleButton = findViewById(R.id.console);
        apiButton = findViewById(R.id.api);
        firebaseButton = findViewById(R.id.firebase);
        googleAdsButton = findViewById(R.id.googleads);
        facebookButton = findViewById(R.id.facebook);


        // Every button delegates to an open* helper, so button taps and the matching menu items
        // end up doing the same thing.
        adsenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAdsenseActivity();
            }
        });

        admobButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAdmobActivity();
            }
        });
        consoleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openConsoleActivity();
            }
        });

        apiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openApiActivity();
            }
        });


        firebaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFirebaseActivity();
            }
        });


        googleAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opengoogleadsActivity();
            }
        });

        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openfacebookActivity();
            }
        });
    }

    /**
     * The two branches show the same exit dialog. They differ only in whether the review flow is
     * launched first.
     */
    public void onBackPressed() {
        if (reviewInfo != null) {
            // Uses the field manager together with the info captured by the request listener in
            // onCreate.
            Task<Void> flow = manager.launchReviewFlow(MainMenu.this, reviewInfo);
            flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    // The review result is not used; the exit dialog is shown regardless.
                    task.isSuccessful();
                }
            });
            // The dialog is shown immediately, without waiting for the review flow's completion
            // callback.
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Exit")
                    .setMessage("Are you sure you want to Exit?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {


                        public void onClick(DialogInterface dialog, int which) {
                            // finish() closes this screen and System.exit(0) then ends the whole
                            // process, so any activities still on the back stack go with it.
                            finish();
                            System.exit(0);
                        }
                    })
                    .setNegativeButton("No", null)
                    .show();
        } else {
            // No review info is available here, because the request failed or is still pending, so
            // only the confirmation is shown.
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Exit")
                    .setMessage("Are you sure you want to Exit?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {


                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            System.exit(0);
                        }
                    })
                    .setNegativeButton("No", null)
                    .show();
        }
    }

    /**
     * Each helper starts its target and then shows the interstitial. MainMenu remains beneath it
     * on the back stack, so backing out of a tool screen returns here.
     */
    public void openAdsenseActivity(){
        startActivity(new Intent(this, AdsenseActivity.class));
        UnityAds.show(this, "Interstitial_Android");
    }

    public void openAdmobActivity(){
        startActivity(new Intent(this, AdmobActivity.class));
        UnityAds.show(this, "Interstitial_Android");
    }
    public void openConsoleActivity(){
        startActivity(new Intent(this, ConsoleActivity.class));
        UnityAds.show(this, "Interstitial_Android");
    }
    public void openApiActivity(){
        startActivity(new Intent(this, ApiActivity.class));
        UnityAds.show(this, "Interstitial_Android");
    }
    public void openFirebaseActivity(){
        startActivity(new Intent(this, FirebaseActivity.class));
        UnityAds.show(this, "Interstitial_Android");
    }

    /**
     * Besides the matching menu item, this button is the only route from this screen to
     * GoogleAdsActivity.
     */
    public void opengoogleadsActivity(){
        startActivity(new Intent(this, GoogleAdsActivity.class));
        UnityAds.show(this, "Interstitial_Android");
    }

    public void openfacebookActivity(){
        startActivity(new Intent(this, FacebookActivity.class));
        UnityAds.show(this, "Interstitial_Android");
    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Hides the home entry because this activity is the home screen. Every other entry stays
        // visible.
        menu.findItem(R.id.selecthome).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {

            // The menu branches duplicate the open* helpers case by case. Any change to a helper's
            // behaviour must be repeated here to keep buttons and menu consistent.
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




            // Unlike GoogleAdsActivity's menu, this menu keeps the googleads entry, so it needs
            // its own case.
            case R.id.selectgoogleads:
                startActivity(new Intent(this, GoogleAdsActivity.class));
                UnityAds.show(this, "Interstitial_Android");
                break;

            case R.id.selectfacebook:
                startActivity(new Intent(this, FacebookActivity.class));
                UnityAds.show(this, "Interstitial_Android");
                break;


        }
        // Returns the superclass result for every item, so handled ids are not reported as
        // consumed by this override.
        return super.onOptionsItemSelected(item);
    }


}
