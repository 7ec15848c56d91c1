/*
 * Robolectric tests that start each of the app's eight activities through its lifecycle and check
 * navigation, the shared options menu, the back key, the WebView start pages and the ad calls. The
 * four parallel arrays are indexed by screen number, with 0 for home and 1 to 7 for the console
 * screens. start builds one screen, and assertOpens checks both the activity an action starts and
 * the ad lines it logs. assertMenu uses the two to cover every menu entry. The ad stubs log under
 * "UnityAds", and adLog reads those lines back as the record of ad calls.
 */
package com.garberio.developerConsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** Home, then the seven console screens, each with its menu entry and start address. */
    private static final List<Class<? extends Activity>> SCREENS = List.of(MainMenu.class,
            AdsenseActivity.class, AdmobActivity.class, ConsoleActivity.class, ApiActivity.class,
            FirebaseActivity.class, GoogleAdsActivity.class, FacebookActivity.class);
    /**
     * Parallel to SCREENS: the same index names the same screen in every array, so reordering one
     * array means reordering them all.
     */
    private static final int[] MENU_ITEMS = {R.id.selecthome, R.id.selectadsense, R.id.selectadmob,
            R.id.selectconsole, R.id.selectapi, R.id.selectfirebase, R.id.selectgoogleads,
            R.id.selectfacebook};
    /**
     * Home has no button that opens itself, so slot 0 holds 0; every loop over BUTTONS starts at 1
     * and never reads it.
     */
    private static final int[] BUTTONS = {0, R.id.adsense, R.id.admob, R.id.console, R.id.api,
            R.id.firebase, R.id.googleads, R.id.facebook};
    /**
     * These are prefixes, since the check uses startsWith and the app may append more to the
     * query. Slot 0 belongs to home, which has no WebView, and is never read.
     */
    private static final String[] START_PAGES = {null,
            "https://accounts.google.com/ServiceLogin/signinchooser?service=adsense&",
            "https://accounts.google.com/ServiceLogin/signinchooser?service=admob&",
            "https://accounts.google.com/signin/v2/identifier?service=androiddeveloper&",
            "https://accounts.google.com/ServiceLogin/signinchooser?service=cloudconsole&",
            "https://console.firebase.google.com",
            "https://ads.google.com/nav/selectaccount?",
            "https://www.facebook.com/index.php?next=https%3A%2F%2Fbusiness.facebook.com"};

    private static Activity start(int screen) {
        // setup() runs create, start, postCreate, resume and visible, so the options menu is built
        // and the ad calls have run before a test inspects the screen.
        return Robolectric.buildActivity(SCREENS.get(screen)).setup().get();
    }

    private static List<String> adLog() {
        List<String> lines = new ArrayList<>();
        // Only the message text is kept, in logging order, so tests can compare the exact sequence
        // of ad calls.
        ShadowLog.getLogsForTag("UnityAds").forEach(item -> lines.add(item.msg));
        return lines;
    }

    /** The action opens the given screen, then the interstitial is shown. */
    private static void assertOpens(Activity from, Runnable action, int screen) {
        // Without the clear, the initialize and load lines logged at startup would also be in the
        // list, and the equality check below would fail.
        ShadowLog.clear();
        action.run();
        // This takes the intent off the shadow's queue, so the next assertOpens on the same
        // activity sees only its own start. If nothing was started, next is null and the line
        // below throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(SCREENS.get(screen).getName(), next.getComponent().getClassName());
        // Exactly one show and nothing else, so an extra load or a second show after navigation
        // fails the test.
        assertEquals(List.of("show Interstitial_Android"), adLog());
    }

    /** The shared menu hides the screen's own entry, and each other entry opens its screen. */
    private static void assertMenu(int screen) {
        Activity activity = start(screen);
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < SCREENS.size(); i++) {
            int item = MENU_ITEMS[i];
            // For example, with screen 2 (AdmobActivity) only R.id.selectadmob must be hidden, and
            // the other seven entries must be visible and open their screens.
            assertEquals(i != screen, menu.findItem(item).isVisible());
            if (i != screen) {
                assertOpens(activity, () -> shadowOf(activity).clickMenuItem(item), i);
            }
        }
    }

    @Test
    public void launcherOpensHomeWithLabelledButtonsAndBanner() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher entry resolves to MainMenu before building the
        // activity from that same intent.
        assertEquals(MainMenu.class.getName(), launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(MainMenu.class, launch).setup().get();
        for (int i = 1; i < BUTTONS.length; i++) {
            Button button = home.findViewById(BUTTONS[i]);
            // isBlank rejects both empty labels and labels made only of whitespace.
            assertFalse(button.getText().toString().isBlank());
        }
        LinearLayout banner = home.findViewById(R.id.banner);
        // The banner container must hold the BannerView as its first child once setup has
        // finished.
        assertTrue(banner.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void homeButtonsOpenTheirScreensThenTheInterstitial() {
        Activity home = start(0);
        for (int i = 1; i < SCREENS.size(); i++) {
            View button = home.findViewById(BUTTONS[i]);
            assertOpens(home, button::performClick, i);
        }
    }

    @Test
    public void homeMenuHidesHomeAndOpensEachScreen() {
        assertMenu(0);
    }

    @Test
    public void backOnHomeWithoutReviewInfoAsksToExitAndNoStays() {
        MainMenu home = (MainMenu) start(0);
        // Starting home must bind the in-app review service. reviewInfo is a field read directly
        // here, so it must stay visible within the package.
        Intent request = shadowOf(home.getApplication()).getNextStartedService();
        assertEquals("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE", request.getAction());
        assertNull(home.reviewInfo);

        home.onBackPressed();
        // Without a ReviewInfo, no review activity may start; only the exit dialog appears.
        assertNull(shadowOf(home).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Lets the dismissal posted by the click run before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void backOnHomeWithReviewInfoLaunchesTheReviewFlowAndAsksToExit() {
        MainMenu home = (MainMenu) start(0);
        // No store answers the request here; the library's own fake gives a ReviewInfo.
        home.reviewInfo = new FakeReviewManager(home).requestReviewFlow().getResult();

        home.onBackPressed();
        // With a ReviewInfo present, the review flow starts through the Play Core wrapper
        // activity, and the exit dialog is still shown alongside it.
        Intent review = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(),
                review.getComponent().getClassName());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void consoleScreensLoadTheirStartPageAndHideThePanelWhenItFinishes() {
        for (int i = 1; i < SCREENS.size(); i++) {
            Activity screen = start(i);
            WebView webView = screen.findViewById(R.id.webview);
            String url = shadowOf(webView).getLastLoadedUrl();
            // Passing url as the message makes a failure report the address that was actually
            // loaded.
            assertTrue(url, url.startsWith(START_PAGES[i]));
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            View panel = screen.findViewById(R.id.loadingPanel);
            assertEquals(View.VISIBLE, panel.getVisibility());
            // No real page loads under Robolectric, so the client's callback is called by hand.
            // The shadow returns the client only if the screen installed one with
            // setWebViewClient.
            shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
            assertEquals(View.GONE, panel.getVisibility());
        }
    }

    @Test
    public void backOnConsoleScreensWalksHistoryThenCloses() {
        for (int i = 1; i < SCREENS.size(); i++) {
            Activity screen = start(i);
            WebView webView = screen.findViewById(R.id.webview);
            // A page followed from the start page: the history holds both.
            String start = shadowOf(webView).getLastLoadedUrl();
            shadowOf(webView).pushEntryToHistory(start);
            shadowOf(webView).pushEntryToHistory("https://example.com/next");
            // The first back must step the WebView from the followed page to the start page and
            // keep the screen open. The second finds no history left and must finish the screen.
            screen.onBackPressed();
            assertEquals(start, webView.getUrl());
            assertFalse(screen.isFinishing());
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void consoleMenusHideTheirOwnEntryAndOpenEveryOther() {
        for (int i = 1; i < SCREENS.size(); i++) {
            assertMenu(i);
        }
    }

    @Test
    public void everyScreenStartsTheAdsAndPlacesTheBanner() {
        for (int i = 0; i < SCREENS.size(); i++) {
            ShadowLog.clear();
            Activity screen = start(i);
            // Every screen, home included, must initialize, then load the interstitial, then load
            // the banner, in that order.
            assertEquals(List.of("initialize YOUR_UNITY_GAME_ID testMode=false",
                    "load Interstitial_Android", "load banner Banner_Android"), adLog());
            View banner = ((LinearLayout) screen.findViewById(R.id.banner)).getChildAt(0);
            float density = screen.getResources().getDisplayMetrics().density;
            // 320 by 50 dp is rounded the same way as in the stub; at density 2.0, for example,
            // that gives 640 by 100 px.
            assertEquals(Math.round(320 * density), banner.getLayoutParams().width);
            assertEquals(Math.round(50 * density), banner.getLayoutParams().height);
        }
    }
}
