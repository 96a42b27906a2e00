/*
 * Drives the app's startup under Robolectric against the fake backend that TestSupport provides.
 * It covers the splash screen with its privacy consent dialog, the one-time guide, the bottom tabs
 * of MainActivity, request-token refresh through RxBus events, and the upgrade dialog with its
 * DownloadService. Every test first runs setUp, so the backend exists before any activity sends a
 * request. The tests that change the backend's version record put the old value back in a finally
 * block, so later tests again get the default upgrade offer.
 */
package com.dalnotec.parking.ui.home;

import static com.dalnotec.parking.TestSupport.click;
import static com.dalnotec.parking.TestSupport.next;
import static com.dalnotec.parking.TestSupport.settle;
import static com.dalnotec.parking.TestSupport.start;
import static com.dalnotec.parking.TestSupport.toast;
import static com.dalnotec.parking.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dalnotec.parking.MainActivity;
import com.dalnotec.parking.R;
import com.dalnotec.parking.TestSupport;
import com.dalnotec.parking.component.DownloadService;
import com.dalnotec.parking.component.RxBus;
import com.dalnotec.parking.service.HeartBeatService;
import com.dalnotec.parking.ui.home.activity.GuideActivity;
import com.dalnotec.parking.ui.home.activity.LoginActivity;
import com.dalnotec.parking.ui.home.activity.SplashActivity;
import com.dalnotec.parking.ui.home.fragment.FindParkingFragment;
import com.dalnotec.parking.ui.web.activity.WebViewActivity;
import com.dalnotec.parking.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartupJobsTest {

    @Before
    public void setUp() {
        // Called only for its side effect. Tests reach the same backend again through this static
        // call whenever they need to configure it or read what it stored.
        TestSupport.backend();
    }

    /**
     * Blocks in waitFor until the activity's fragment manager holds a fragment with the tag, then
     * looks it up a second time and casts it. A fragment under that tag that is not a
     * DialogFragment would throw ClassCastException here.
     */
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void tapOutside(DialogFragment dialog) {
        // Sends one ACTION_OUTSIDE event straight to the dialog, as a touch outside its window
        // would. settle then lets any dismissal run, so the caller's isShowing check afterwards
        // shows whether the dialog can be closed this way.
        dialog.getDialog().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        settle();
    }

    @Test
    public void firstLaunchConsentGuideThenStraightToMain() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dalnotec.parking");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = start(SplashActivity.class, launch);
        // The consent dialog is looked for only after a request token has been stored, so the
        // startup token request has finished before the dialog is handled.
        waitFor(() -> !PreferenceUtils.getString("file_common", "request_token_id").isEmpty());
        DialogFragment privacy = dialog(splash, "PrivacyPolicyDialog");
        // An outside tap must leave the consent dialog open; only its buttons decide.
        tapOutside(privacy);
        assertTrue(privacy.getDialog().isShowing());
        click(privacy.getDialog().findViewById(R.id.tv_sure));
        // Accepting writes the consent flag, with both the preference file and the key named
        // Privacy_Policy_Dialog. The second launch below finds this flag and shows no dialog.
        assertTrue(PreferenceUtils.getBoolean("Privacy_Policy_Dialog", "Privacy_Policy_Dialog"));
        assertTrue(splash.isFinishing());

        GuideActivity guide = next(splash, GuideActivity.class);
        click(guide.findViewById(R.id.btnStart));
        // The default of true means an absent key would fail this check, so it proves the start
        // button wrote false.
        assertFalse(PreferenceUtils.getBoolean("file_common", "first_open_show_guide", true));
        next(guide, MainActivity.class);

        // Preferences written above still hold. The second splash therefore adds no
        // PrivacyPolicyDialog, and its next started activity is MainActivity rather than
        // GuideActivity.
        SplashActivity again = start(SplashActivity.class, launch);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog"));
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingConsentExitsAndThePolicyLinksOpenWebPages() {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        DialogFragment privacy = dialog(splash, "PrivacyPolicyDialog");
        TextView service = privacy.getDialog().findViewById(R.id.tvService);
        ClickableSpan[] links = ((Spannable) service.getText()).getSpans(0, service.length(), ClickableSpan.class);
        // The service text carries exactly two ClickableSpans. Index 0 opens the privacy terms and
        // index 1 the user service agreement, each through an intent with its title under
        // intent_title_key.
        assertEquals(2, links.length);
        links[0].onClick(service);
        Intent policy = shadowOf(splash).getNextStartedActivity();
        assertEquals("隐私条款", policy.getStringExtra("intent_title_key"));
        // The intent from the span is started for real, to check that WebViewActivity takes its
        // window title from that extra and loads the page.
        WebViewActivity web = start(WebViewActivity.class, policy);
        assertEquals("隐私条款", web.getTitle().toString());
        // The loaded URL is read from the first child of ll_webview, where the WebView sits.
        assertEquals("http://www.parkinfo.example:85/protocel/cn/policy.html", shadowOf(web.findViewById(R.id.ll_webview) == null ? null
                : (android.webkit.WebView) ((android.view.ViewGroup) web.findViewById(R.id.ll_webview)).getChildAt(0)).getLastLoadedUrl());
        click(web.findViewById(R.id.tv_close));
        assertTrue(web.isFinishing());
        // The second link is checked only through the started intent's title extra.
        links[1].onClick(service);
        assertEquals("用户服务协议", shadowOf(splash).getNextStartedActivity().getStringExtra("intent_title_key"));

        // Cancel finishes the splash and leaves the consent flag false.
        click(privacy.getDialog().findViewById(R.id.tv_cancel));
        assertTrue(splash.isFinishing());
        assertFalse(PreferenceUtils.getBoolean("Privacy_Policy_Dialog", "Privacy_Policy_Dialog"));
    }

    @Test
    public void tabsSwitchAndMineAsksToSignIn() {
        MainActivity main = start(MainActivity.class, new Intent());
        assertTrue(main.findViewById(R.id.r_btn_home).isSelected());
        click(main.findViewById(R.id.r_btn_find_parking));
        settle();
        assertTrue(main.findViewById(R.id.r_btn_find_parking).isSelected());
        assertFalse(main.findViewById(R.id.r_btn_home).isSelected());
        // FindParkingFragment is tagged with its simple class name, while the home and mine
        // fragments are looked up by literal tags.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(FindParkingFragment.class.getSimpleName()).isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HomeFragment").isHidden());

        // Without a signed-in user, the mine tab opens LoginActivity and never adds MineFragment.
        click(main.findViewById(R.id.r_btn_mine));
        next(main, LoginActivity.class);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("MineFragment"));

        // Only the stored user changes here. The same MainActivity instance then shows
        // MineFragment on the next tap, so the sign-in state is checked when the tab is clicked.
        TestSupport.signIn("13800000601");
        click(main.findViewById(R.id.r_btn_mine));
        settle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MineFragment").isVisible());
    }

    @Test
    public void staleTokenIsRefreshedOnHeartbeatAndAtOnceOnRequest() {
        // setup() is used instead of start so the controller can later pause, stop and destroy the
        // activity and check that the heartbeat service is stopped.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The start's requests are answered first: while a token is asked for, the converter
        // takes the next successful answer's mess as the token.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("UpgradeInfoDialog") != null
                && main.findViewById(R.id.banner).isShown());
        // Lets the startup answers finish. Otherwise the token request they trigger could
        // overwrite the values planted below.
        settle();
        // Starting MainActivity starts HeartBeatService.
        Intent heartBeat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(HeartBeatService.class.getName(), heartBeat.getComponent().getClassName());

        // The token is dated one hour old (60 * 60 * 1000 = 3,600,000 ms). Bus event 4 leaves it
        // as "old", so one hour is still within the allowed age.
        PreferenceUtils.put("file_common", "request_token_id", "old");
        PreferenceUtils.put("file_common", "REQUEST_TOKEN_LAST_TIME", System.currentTimeMillis() - 60 * 60 * 1000L);
        RxBus.get().send(4);
        settle();
        assertEquals("old", PreferenceUtils.getString("file_common", "request_token_id"));

        // Dated two hours old (7,200,000 ms), the same event now fetches a new token. The age
        // limit therefore lies above one hour and at most two.
        PreferenceUtils.put("file_common", "REQUEST_TOKEN_LAST_TIME", System.currentTimeMillis() - 120 * 60 * 1000L);
        RxBus.get().send(4);
        waitFor(() -> !"old".equals(PreferenceUtils.getString("file_common", "request_token_id")));

        String current = PreferenceUtils.getString("file_common", "request_token_id");
        // Tokens from the fake backend are lowercase hex.
        assertTrue(current.matches("[0-9a-f]+"));
        // Event 18 replaces the token even though it was fetched seconds ago, so this event does
        // not check the token's age.
        RxBus.get().send(18);
        waitFor(() -> !current.equals(PreferenceUtils.getString("file_common", "request_token_id")));
        assertTrue(PreferenceUtils.getString("file_common", "request_token_id").matches("[0-9a-f]+"));

        // Taking MainActivity through pause, stop and destroy stops HeartBeatService.
        controller.pause().stop().destroy();
        assertEquals(HeartBeatService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void failedTokenRequestLeavesTheNextAnswerAlone() {
        PreferenceUtils.put("file_common", "request_token_id", "kept");
        // Makes the next request to the token endpoint fail with code 1001 and the given message.
        TestSupport.backend().failNext("/api/Bus/GetTokenId", 1001, "服务器繁忙");
        start(SplashActivity.class, new Intent());
        waitFor(() -> "服务器繁忙".equals(toast()));
        // After the failure, the sign-in answer that follows must not be taken as the token (see
        // the converter note in the heartbeat test).
        TestSupport.signIn("13800000602");
        assertEquals("kept", PreferenceUtils.getString("file_common", "request_token_id"));
    }

    @Test
    public void newerVersionOffersTheUpgradeAndDownloadsIt() throws Exception {
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class);
        // A real DownloadService instance is created so that its binder performs the download
        // against the fake backend.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        MainActivity main = start(MainActivity.class, new Intent());
        DialogFragment upgrade = dialog(main, "UpgradeInfoDialog");
        assertTrue(((TextView) upgrade.getView().findViewById(R.id.tvUpgradeContent)).getText().toString().contains("新增月卡预定"));
        assertTrue(upgrade.getView().findViewById(R.id.tv_cancel).isShown());

        // Robolectric hands this binder to bindService when it is called with the matching intent.
        // The intent names DownloadService and carries the APK URL under
        // DownloadService.INTENT_APK_URL.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(main, DownloadService.class).putExtra(DownloadService.INTENT_APK_URL,
                        TestSupport.backend().url() + "download/parking-1.0.3.apk"),
                new ComponentName(main, DownloadService.class),
                service.onBind(new Intent(bind).putExtra(DownloadService.INTENT_APK_URL, TestSupport.backend().url() + "download/parking-1.0.3.apk")));
        click(upgrade.getView().findViewById(R.id.tv_sure));
        TextView progress = upgrade.getView().findViewById(R.id.tvProgress);
        // Waits for both the finished progress text and the install activity started from the
        // application context.
        waitFor(() -> "100%".equals(progress.getText().toString()) && shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent is an ACTION_VIEW with the APK MIME type and a non-null data URI.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertNotNull(install.getData());
    }

    @Test
    public void forcedUpgradeClosesOnlyThroughItsButton() {
        TestSupport.backend().version().addProperty("isForceUpdate", 2);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            settle();
            MainActivity main = controller.get();
            DialogFragment upgrade = dialog(main, "UpgradeInfoDialog");
            assertFalse(upgrade.getView().findViewById(R.id.tv_cancel).isShown());
            tapOutside(upgrade);
            assertTrue(upgrade.getDialog().isShowing());

            // Leaving the app while the download runs lets go of the download service.
            DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(main, DownloadService.class), new ComponentName(main, DownloadService.class), service.new DownloadBinder());
            click(upgrade.getView().findViewById(R.id.tv_sure));
            // Confirming binds exactly one service connection. Destroying the activity then
            // unbinds it, leaving none.
            assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
            controller.destroy();
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        } finally {
            TestSupport.backend().version().addProperty("isForceUpdate", 1);
        }
    }

    @Test
    public void noUpgradeDialogWhenTheAppIsCurrent() {
        TestSupport.backend().version().addProperty("latestVersion", "1.0.2");
        try {
            MainActivity main = start(MainActivity.class, new Intent());
            settle();
            assertNull(main.getSupportFragmentManager().findFragmentByTag("UpgradeInfoDialog"));
        } finally {
            TestSupport.backend().version().addProperty("latestVersion", "1.0.3");
        }
    }
}
