/*
 * Exercises sign-in and the account screens against TestSupport's fake backend. It covers the
 * login form's input checks and code countdown, the mine tab's rows and sign-out, and the settings
 * page's web links, hotline call with its permission path, and confirmed sign-out. Signed-in state
 * is read back through PreferenceUtils from the file_user_info file.
 */
package com.dalnotec.parking.ui.mine;

import static com.dalnotec.parking.TestSupport.answerPermissions;
import static com.dalnotec.parking.TestSupport.click;
import static com.dalnotec.parking.TestSupport.settle;
import static com.dalnotec.parking.TestSupport.start;
import static com.dalnotec.parking.TestSupport.text;
import static com.dalnotec.parking.TestSupport.toast;
import static com.dalnotec.parking.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dalnotec.parking.MainActivity;
import com.dalnotec.parking.R;
import com.dalnotec.parking.TestSupport;
import com.dalnotec.parking.ui.home.activity.LoginActivity;
import com.dalnotec.parking.ui.mine.activity.AppealListActivity;
import com.dalnotec.parking.ui.mine.activity.CarNoManagerActivity;
import com.dalnotec.parking.ui.mine.activity.MonthlyReservationsActivity;
import com.dalnotec.parking.ui.mine.activity.OrderListActivity;
import com.dalnotec.parking.ui.mine.activity.ParkingRecordActivity;
import com.dalnotec.parking.ui.mine.activity.PayLogActivity;
import com.dalnotec.parking.ui.mine.activity.SettingActivity;
import com.dalnotec.parking.ui.web.activity.WebViewActivity;
import com.dalnotec.parking.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /**
     * Sets the text directly on the EditText, with no key events, then the test clicks the
     * screen's buttons.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void getCodeCountsDownAndSignInChecksItsInputs() {
        String phone = "13800000701";
        MainActivity main = start(MainActivity.class, new Intent());
        assertTrue(main.findViewById(R.id.rlNotLoginInfo).isShown());
        LoginActivity login = start(LoginActivity.class, new Intent());

        click(login.findViewById(R.id.tvAgreement));
        assertEquals("用户服务协议", shadowOf(login).getNextStartedActivity().getStringExtra("intent_title_key"));
        // Checks run in a fixed order. Asking for a code needs a phone number. Signing in then
        // needs a code and a ticked agreement box before the server is asked at all.
        click(login.findViewById(R.id.tvGetVCode));
        assertEquals("请输入手机号", toast());
        type(login, R.id.etPhone, phone);
        click(login.findViewById(R.id.tvGetVCode));
        waitFor(() -> "获取验证码成功".equals(toast()));
        // The countdown label shows 59 seconds at once and the button is disabled. After idling 60
        // seconds it returns to its plain label.
        assertEquals("(59s)重新获取", text(login, R.id.tvGetVCode));
        assertFalse(login.findViewById(R.id.tvGetVCode).isEnabled());

        click(login.findViewById(R.id.btnLogin));
        assertEquals("请输入验证码", toast());
        // Picks a code that is sure to differ from the one the backend issued: if the real code is
        // 000000 it sends 111111, otherwise 000000.
        type(login, R.id.etMobileKey, "000000".equals(TestSupport.backend().smsCode(phone)) ? "111111" : "000000");
        click(login.findViewById(R.id.btnLogin));
        assertEquals("请阅读并同意服务协议", toast());
        click(login.findViewById(R.id.cbxAgreement));
        click(login.findViewById(R.id.btnLogin));
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());

        type(login, R.id.etMobileKey, TestSupport.backend().smsCode(phone));
        // Makes the login endpoint unreachable for one attempt. The network-error toast shows and
        // the activity stays open. Reachability is restored before the retry.
        TestSupport.backend().unreachable("/api/Account/AppLogin", true);
        click(login.findViewById(R.id.btnLogin));
        waitFor(() -> "网络请求出现异常".equals(toast()));
        TestSupport.backend().unreachable("/api/Account/AppLogin", false);
        settle();
        assertFalse(login.isFinishing());
        click(login.findViewById(R.id.btnLogin));
        waitFor(login::isFinishing);
        // Success finishes the login with RESULT_OK and stores the phone number and a non-empty
        // open_id.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(phone, PreferenceUtils.getString("file_user_info", "user_info_phone_number"));
        assertFalse(PreferenceUtils.getString("file_user_info", "open_id").isEmpty());
        // The earlier MainActivity now shows the no-plate view, since this new user has no plate.
        waitFor(() -> main.findViewById(R.id.rlNotBindCarNo).isShown());
        assertFalse(main.findViewById(R.id.rlNotLoginInfo).isShown());

        // Running the main looper 60 seconds ahead lets the countdown reach its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", text(login, R.id.tvGetVCode));
    }

    @Test
    public void mineShowsTheUserAndOpensEachRowThenSignsOut() {
        TestSupport.signIn("13800000702");
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.r_btn_mine));
        settle();
        waitFor(() -> "13800000702".equals(text(main, R.id.tvMobileNo)));
        // Pairs of a row's view id and the activity that row should start.
        Object[][] rows = {{R.id.tvCarManager, CarNoManagerActivity.class}, {R.id.tvPayLog, PayLogActivity.class},
                {R.id.tvMonthlyPro, MonthlyReservationsActivity.class}, {R.id.tvOrderList, OrderListActivity.class},
                {R.id.tvParkingRecord, ParkingRecordActivity.class}, {R.id.tvAppeal, AppealListActivity.class},
                {R.id.tvSetting, SettingActivity.class}, {R.id.tvInvoice, WebViewActivity.class}};
        for (Object[] row : rows) {
            click(main.findViewById((Integer) row[0]));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
        }
        // The loop above already took the invoice intent off the queue, so the row is clicked
        // again to read its URL extra. That URL ends with the user's open_id as userid.
        click(main.findViewById(R.id.tvInvoice));
        String uid = PreferenceUtils.getString("file_user_info", "open_id");
        assertEquals("https://invoice.parking-service.example/home/index?userid=" + uid,
                shadowOf(main).getNextStartedActivity().getStringExtra("intent_url_key"));

        click(main.findViewById(R.id.btnLoginOut));
        assertTrue(main.isFinishing());
        assertEquals("", PreferenceUtils.getString("file_user_info", "open_id"));
    }

    @Test
    public void settingsOpenPagesCallTheHotlineAndSignOut() {
        TestSupport.signIn("13800000703");
        SettingActivity settings = start(SettingActivity.class, new Intent());
        click(settings.findViewById(R.id.tvAboutUs));
        assertEquals("关于我们", shadowOf(settings).getNextStartedActivity().getStringExtra("intent_title_key"));
        click(settings.findViewById(R.id.tvPrivacyPolicy));
        assertEquals("隐私条款", shadowOf(settings).getNextStartedActivity().getStringExtra("intent_title_key"));
        click(settings.findViewById(R.id.tvService));
        assertEquals("用户服务协议", shadowOf(settings).getNextStartedActivity().getStringExtra("intent_title_key"));

        click(settings.findViewById(R.id.rlCustomerHotLine));
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.btn_sure));
        // Denies the permission request that confirming the hotline dialog raised. The screen then
        // toasts that the permission is off.
        answerPermissions(settings, false);
        assertEquals("拨打电话权限未开启，请开启权限", toast());
        // The action checked here is the one under which Robolectric records a runtime permission
        // request as a started activity.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(settings).getNextStartedActivity().getAction());

        // With the permission granted at application level, the second try goes straight to an
        // ACTION_CALL intent for the hotline number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(settings.findViewById(R.id.rlCustomerHotLine));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        settle();
        Intent call = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        // Unlike the mine tab's button, sign-out here first shows a confirmation dialog. Only its
        // sure button finishes the activity and clears open_id.
        click(settings.findViewById(R.id.btnLoginOut));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出？", ((android.widget.TextView) confirm.findViewById(R.id.tvContent)).getText().toString());
        click(confirm.findViewById(R.id.btn_sure));
        assertTrue(settings.isFinishing());
        assertEquals("", PreferenceUtils.getString("file_user_info", "open_id"));
    }
}
