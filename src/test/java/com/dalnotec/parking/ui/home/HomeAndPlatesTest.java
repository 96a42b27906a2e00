/*
 * UI tests for MainActivity's home card and for managing licence plates, run against the fake
 * backend from TestSupport. Users and plates are created on the backend with signIn and addPlate,
 * and RxBus codes 1 and 19 are sent so the open screens pick up the change. The tests cover the
 * logged-out, no-plate, plate-without-order and plate-with-order states of the card. They also
 * cover the retry dialog after an order load fails, the ad banner, adding, editing, defaulting and
 * deleting plates, choosing a plate for a caller, and uploading a plate's certificate photo.
 */
package com.dalnotec.parking.ui.home;

import static com.dalnotec.parking.TestSupport.click;
import static com.dalnotec.parking.TestSupport.next;
import static com.dalnotec.parking.TestSupport.settle;
import static com.dalnotec.parking.TestSupport.start;
import static com.dalnotec.parking.TestSupport.text;
import static com.dalnotec.parking.TestSupport.toast;
import static com.dalnotec.parking.TestSupport.typeKeys;
import static com.dalnotec.parking.TestSupport.waitFor;
import static com.dalnotec.parking.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.dalnotec.parking.MainActivity;
import com.dalnotec.parking.R;
import com.dalnotec.parking.TestSupport;
import com.dalnotec.parking.component.RxBus;
import com.dalnotec.parking.model.bean.DataCarInfo;
import com.dalnotec.parking.ui.home.activity.LoginActivity;
import com.dalnotec.parking.ui.mine.activity.AddCarNoActivity;
import com.dalnotec.parking.ui.mine.activity.CarAuthenticationActivity;
import com.dalnotec.parking.ui.mine.activity.CarNoManagerActivity;
import com.dalnotec.parking.ui.mine.activity.OrderListActivity;
import com.dalnotec.parking.ui.waybill.activity.TempOrderPayActivity;
import com.dalnotec.parking.ui.web.activity.WebViewActivity;
import com.dalnotec.parking.util.PreferenceUtils;
import com.google.gson.JsonObject;
import com.lzj.gallery.library.views.BannerViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class HomeAndPlatesTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /**
     * Measures the list and lays it out at 720 by 2000 so rows exist, then returns the row view at
     * the position. findViewByPosition gives null when that row is not laid out, which is why
     * callers wait for a non-null row.
     */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rcv_content);
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void homeCardFollowsTheUserAndItsPlate() {
        // With no one signed in, the not-logged-in card is shown and clicking it starts
        // LoginActivity.
        MainActivity main = start(MainActivity.class, new Intent());
        assertTrue(main.findViewById(R.id.rlNotLoginInfo).isShown());
        click(main.findViewById(R.id.rlNotLoginInfo));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Signing in on the backend and sending code 1 switches the card to the no-plate state,
        // whose bind button opens AddCarNoActivity.
        String uid = TestSupport.signIn("13800000801");
        RxBus.get().send(1);
        waitFor(() -> main.findViewById(R.id.rlNotBindCarNo).isShown());
        click(main.findViewById(R.id.tvBindingCarNo));
        assertEquals(AddCarNoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // After 川B11111 is added and code 19 is sent, the card shows that plate with no order and
        // no pending-order tip.
        TestSupport.addPlate(uid, "川B11111", true);
        RxBus.get().send(19);
        waitFor(() -> main.findViewById(R.id.rlCarNoOrder).isShown());
        assertEquals("川B11111", text(main, R.id.tvNoOrderCarNo));
        assertFalse(main.findViewById(R.id.rlPendingOrderTips).isShown());

        // After 川A12345 is added, the card shows a temporary order at 天府广场停车场. Its pay button
        // passes order id "T1001" under intent_detail_key.
        TestSupport.addPlate(uid, "川A12345", true);
        RxBus.get().send(19);
        waitFor(() -> main.findViewById(R.id.rlOrderTempInfoView).isShown());
        assertEquals("天府广场停车场", text(main, R.id.tvParkCodeName));
        assertTrue(text(main, R.id.tvEnterTime).startsWith("入场时间：20"));
        click(main.findViewById(R.id.btnPayment));
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(TempOrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("T1001", pay.getStringExtra("intent_detail_key"));

        // Calling HomeFragment.onResume directly triggers a reload, after which the pending-order
        // tip appears and opens OrderListActivity.
        main.getSupportFragmentManager().findFragmentByTag("HomeFragment").onResume();
        waitFor(() -> main.findViewById(R.id.rlPendingOrderTips).isShown());
        click(main.findViewById(R.id.rlPendingOrderTips));
        assertEquals(OrderListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedOrderLoadOffersARetryThatRetries() {
        String uid = TestSupport.signIn("13800000802");
        TestSupport.addPlate(uid, "川B44444", true);
        // Two failures are armed. The first is used by the load at startup, which shows the retry
        // dialog. The second is used by the first retry, which shows a new dialog instance. The
        // second retry succeeds and the card shows the plate with no order.
        TestSupport.backend().failNext("/api/Orders/OrderTempGet", 6002, "获取订单详情错误");
        MainActivity main = start(MainActivity.class, new Intent());
        Dialog first = TestSupport.dialogWithText("获取订单失败，是否重新获取？");
        TestSupport.backend().failNext("/api/Orders/OrderTempGet", 6002, "获取订单详情错误");
        click(first.findViewById(R.id.btn_sure));
        assertNotSame(first, TestSupport.dialogWithText("获取订单失败，是否重新获取？"));
        click(TestSupport.dialogWithText("获取订单失败，是否重新获取？").findViewById(R.id.btn_sure));
        waitFor(() -> main.findViewById(R.id.rlCarNoOrder).isShown());
    }

    @Test
    public void bannerShowsTheAdsAndOpensOne() {
        MainActivity main = start(MainActivity.class, new Intent());
        BannerViewPager banner = main.findViewById(R.id.banner);
        waitFor(banner::isShown);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        click(pages.getChildAt(0));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(TestSupport.backend().url() + "ad/1.html", web.getStringExtra("intent_url_key"));
        assertEquals("停车缴费立减活动", web.getStringExtra("intent_title_key"));
    }

    @Test
    public void platesAreAddedEditedMadeDefaultAndDeleted() {
        String uid = TestSupport.signIn("13800000803");
        CarNoManagerActivity list = start(CarNoManagerActivity.class, new Intent());
        assertTrue(list.findViewById(R.id.layout_no_data).isShown());
        click(list.findViewById(R.id.btnAddCarNo));
        AddCarNoActivity add = next(list, AddCarNoActivity.class);
        click(add.findViewById(R.id.input_view));
        typeKeys(add, "A123");
        click(add.findViewById(R.id.btnConfirm));
        assertEquals("请输入完整车牌", toast());
        typeKeys(add, "45");
        click(add.findViewById(R.id.cbxDefault));
        click(add.findViewById(R.id.btnConfirm));
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        // The new row shows 鲁A12345, the default icon and "未认证", and the default plate is also
        // saved in the "file_user_info" preferences.
        waitFor(() -> row(list, 0) != null);
        assertEquals("鲁A12345", text(row(list, 0), R.id.tvCarNo));
        assertTrue(row(list, 0).findViewById(R.id.ivDefault).isShown());
        assertEquals("未认证", text(row(list, 0), R.id.tvAuthentication));
        assertEquals("鲁A12345", PreferenceUtils.getString("file_user_info", "user_info_car_no"));

        // The edit screen opens with default already checked. The keyboard's "删除" key removes the
        // last character, so typing "7" gives 鲁A12347.
        click(row(list, 0).findViewById(R.id.btnEdit));
        AddCarNoActivity edit = next(list, AddCarNoActivity.class);
        assertTrue(((CheckBox) edit.findViewById(R.id.cbxDefault)).isChecked());
        click(edit.findViewById(R.id.input_view));
        click(withText(TestSupport.keyboard(edit), "删除"));
        typeKeys(edit, "7");
        click(edit.findViewById(R.id.btnConfirm));
        waitFor(edit::isFinishing);
        waitFor(() -> "鲁A12347".equals(text(row(list, 0), R.id.tvCarNo)));
        assertTrue(row(list, 0).findViewById(R.id.ivDefault).isShown());

        // A non-default plate added on the backend appears after code 19. Choosing it and
        // confirming makes it the default in preferences and clears the icon on the first row.
        TestSupport.addPlate(uid, "川C24680", false);
        RxBus.get().send(19);
        waitFor(() -> row(list, 1) != null);
        click(row(list, 1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        waitFor(() -> "川C24680".equals(PreferenceUtils.getString("file_user_info", "user_info_car_no")));
        assertFalse(row(list, 0).findViewById(R.id.ivDefault).isShown());

        click(row(list, 1).findViewById(R.id.btnDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        // The list view is looked up again with a null check before its count is read, while the
        // screen moves between its list and empty states.
        waitFor(() -> list.findViewById(R.id.rcv_content) != null && ((RecyclerView) list.findViewById(R.id.rcv_content)).getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.btnDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        waitFor(() -> list.findViewById(R.id.layout_no_data).isShown());
        // Deleting the last plate clears the stored default plate to the empty string.
        assertEquals("", PreferenceUtils.getString("file_user_info", "user_info_car_no"));
    }

    @Test
    public void choosingAPlateSwitchesHomeAndAnswersTheCaller() {
        // The default plate 川B22222 has no order, while 川A12345 does, so a switch is visible on
        // the card.
        String uid = TestSupport.signIn("13800000804");
        TestSupport.addPlate(uid, "川B22222", true);
        TestSupport.addPlate(uid, "川A12345", false);
        MainActivity main = start(MainActivity.class, new Intent());
        waitFor(() -> main.findViewById(R.id.rlCarNoOrder).isShown());
        click(main.findViewById(R.id.btnChangeCarNo));
        // peek reads the intent without taking it off the queue, and get then takes the same
        // launch to check request code 11.
        Intent select = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(11, shadowOf(main).getNextStartedActivityForResult().requestCode);
        // Starting the plate list with the caller's intent puts it in choose mode. Clicking a row
        // finishes with RESULT_OK and the chosen DataCarInfo, and the home card then shows that
        // plate's order.
        CarNoManagerActivity list = start(CarNoManagerActivity.class, select);
        waitFor(() -> row(list, 1) != null);
        click(row(list, 1));
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("川A12345", ((DataCarInfo) shadowOf(list).getResultIntent().getSerializableExtra("intent_key_detail")).getCarNo());
        waitFor(() -> main.findViewById(R.id.rlOrderTempInfoView).isShown());
        assertEquals("天府广场停车场", text(main, R.id.tvParkCodeName));
    }

    @Test
    public void plateAuthenticationUploadsThePicture() {
        String uid = TestSupport.signIn("13800000805");
        TestSupport.addPlate(uid, "川B33333", true);
        CarNoManagerActivity list = start(CarNoManagerActivity.class, new Intent());
        waitFor(() -> row(list, 0) != null);
        click(row(list, 0).findViewById(R.id.tvAuthentication));
        CarAuthenticationActivity auth = next(list, CarAuthenticationActivity.class);
        assertEquals("川B33333", text(auth, R.id.tvCarNo));
        // Submitting without a photo only shows the upload-photo toast.
        click(auth.findViewById(R.id.btnSubmit));
        assertEquals("请上传行驶证照片", toast());

        // Storage permission lets the album option start an ACTION_PICK request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(auth.findViewById(R.id.ivCertificate));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_album));
        settle();
        Intent pick = shadowOf(auth).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Registers the bytes for the content URI so the activity can read the picked image, and
        // keeps the placeholder drawable so a changed drawable shows that loading finished.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        byte[] bytes = "certificate-picture".getBytes();
        shadowOf(auth.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(bytes));
        android.graphics.drawable.Drawable placeholder = ((android.widget.ImageView) auth.findViewById(R.id.ivCertificate)).getDrawable();
        shadowOf(auth).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        waitFor(() -> ((android.widget.ImageView) auth.findViewById(R.id.ivCertificate)).getDrawable() != placeholder);
        click(auth.findViewById(R.id.btnSubmit));
        waitFor(auth::isFinishing);
        assertEquals("提交成功", toast());

        // The list row then shows "已认证", and the backend's stored car for this user has a
        // certificate URL under the backend's upload/ path.
        waitFor(() -> "已认证".equals(text(row(list, 0), R.id.tvAuthentication)));
        JsonObject car = TestSupport.backend().stored("cars").stream().filter(c -> c.get("fK_UserID").getAsString().equals(uid)).findFirst().get();
        assertTrue(car.get("certificateImgUrl").getAsString().startsWith(TestSupport.backend().url() + "upload/"));
    }
}
