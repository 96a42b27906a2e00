/*
 * Covers monthly parking: renewing a monthly card with its price worked out per park and number of
 * months and paid through the payment callback, the empty screen for a user with no monthly car,
 * and reserving a monthly space with a chosen plate and start date. TestSupport seeds plates and
 * reads the backend's stored orders and reservations. The public row() helper is also used by
 * AppealsTest.
 */
package com.dalnotec.parking.ui.mine;

import static com.dalnotec.parking.TestSupport.click;
import static com.dalnotec.parking.TestSupport.next;
import static com.dalnotec.parking.TestSupport.settle;
import static com.dalnotec.parking.TestSupport.start;
import static com.dalnotec.parking.TestSupport.text;
import static com.dalnotec.parking.TestSupport.toast;
import static com.dalnotec.parking.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dalnotec.parking.MainActivity;
import com.dalnotec.parking.R;
import com.dalnotec.parking.TestSupport;
import com.dalnotec.parking.model.bean.DataCarInfo;
import com.dalnotec.parking.ui.home.activity.EmptyMonthlyRentActivity;
import com.dalnotec.parking.ui.home.activity.MonthlyRentCarActivity;
import com.dalnotec.parking.ui.home.activity.PaySuccessActivity;
import com.dalnotec.parking.ui.mine.activity.MonthlyApplyActivity;
import com.dalnotec.parking.ui.mine.activity.MonthlyReservationsActivity;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MonthlyTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /**
     * Clicks an item in the most recent AlertDialog and settles, so the screen can recompute
     * before the test checks it.
     */
    private static void choose(int item) {
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(options).clickOnItem(item);
        settle();
    }

    /**
     * A RecyclerView gets no layout pass here, so it is measured and laid out within fixed 720 ×
     * 4000 bounds to create its child views. findViewByPosition returns null for any position that
     * did not fit in those bounds.
     */
    public static View row(Activity activity, RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void renewingAMonthlyCardComputesTheAmountAndPays() {
        String uid = TestSupport.signIn("13800001101");
        TestSupport.addPlate(uid, "川A12345", true);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.llMonthlyRentCarView));
        MonthlyRentCarActivity renew = next(main, MonthlyRentCarActivity.class);
        waitFor(() -> "¥480.0".equals(text(renew, R.id.tvTotalAmount)));
        assertEquals("川A12345", text(renew, R.id.tvCarNo));
        assertEquals("天府广场停车场", text(renew, R.id.tvTopParkName));
        assertEquals("到期时间：2026-12-31", text(renew, R.id.tvEndTime));
        assertEquals("1个车位，480.0元/月", text(renew, R.id.tvRentType));

        click(renew.findViewById(R.id.rlSelectParkView));
        choose(1);
        waitFor(() -> "¥200.0".equals(text(renew, R.id.tvTotalAmount)));
        assertEquals("宽窄巷子停车场", text(renew, R.id.tvParkName));
        click(renew.findViewById(R.id.rlSelectPayMonthView));
        choose(1);
        waitFor(() -> "¥600.0".equals(text(renew, R.id.tvTotalAmount)));
        assertEquals("3个月", text(renew, R.id.tvPayMonth));

        click(renew.findViewById(R.id.tvRules));
        click(TestSupport.dialogWithText("夜间月卡，19点至次日8点有效").findViewById(R.id.btn_sure));

        click(renew.findViewById(R.id.btnPayment));
        // Waits until a stored monthly record carries clientType, the field that marks the payment
        // order. The order is then read as the last record.
        waitFor(() -> !TestSupport.backend().stored("monthly").isEmpty()
                && TestSupport.backend().stored("monthly").stream().anyMatch(o -> o.has("clientType")));
        JsonObject order = TestSupport.backend().stored("monthly").get(TestSupport.backend().stored("monthly").size() - 1);
        assertEquals(600.0, order.get("amount").getAsDouble(), 0);
        assertEquals("MR2", order.get("rentCarId").getAsString());
        assertFalse(renew.isFinishing());

        // errCode 0 is the payment SDK's success code. Passing it to the payment callback activity
        // finishes the renewal screen and starts PaySuccessActivity.
        PayResp paid = new PayResp();
        paid.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        waitFor(renew::isFinishing);
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(renew).getNextStartedActivity().getComponent().getClassName());

        // After the backend marks the order paid, the same park shows a later end date of
        // 2027-04-15.
        TestSupport.backend().markPaid(order.get("orderId").getAsString());
        MonthlyRentCarActivity renewed = start(MonthlyRentCarActivity.class, new Intent());
        waitFor(() -> "¥480.0".equals(text(renewed, R.id.tvTotalAmount)));
        click(renewed.findViewById(R.id.rlSelectParkView));
        choose(1);
        waitFor(() -> "到期时间：2027-04-15".equals(text(renewed, R.id.tvEndTime)));
    }

    @Test
    public void userWithoutAMonthlyCarSeesTheEmptyScreen() {
        TestSupport.signIn("13800001102");
        MonthlyRentCarActivity renew = start(MonthlyRentCarActivity.class, new Intent());
        waitFor(renew::isFinishing);
        next(renew, EmptyMonthlyRentActivity.class);
    }

    @Test
    public void reservingAMonthlySpaceAndSeeingTheRecord() {
        String uid = TestSupport.signIn("13800001103");
        TestSupport.addPlate(uid, "川B55555", true);
        TestSupport.addPlate(uid, "川B66666", false);
        PreferenceUtils.put("file_common", "common_location_latitude", "30.6620");
        PreferenceUtils.put("file_common", "common_location_longitude", "104.0700");
        MonthlyReservationsActivity reservations = start(MonthlyReservationsActivity.class, new Intent());
        ViewPager pager = reservations.findViewById(R.id.view_pager);
        assertEquals("车位信息", pager.getAdapter().getPageTitle(0));
        assertEquals("预定记录", pager.getAdapter().getPageTitle(1));
        RecyclerView spaces = pager.getChildAt(0).findViewById(R.id.rcv_content);
        // Two spaces are listed. The first has 15 left and an enabled apply button, while the
        // second's button is disabled.
        waitFor(() -> spaces.getAdapter() != null && spaces.getAdapter().getItemCount() == 2);
        View first = row(reservations, spaces, 0);
        assertEquals("天府广场停车场", text(first, R.id.tvParkName));
        assertEquals("距离：0.64km", text(first, R.id.tvDistance));
        assertTrue(first.findViewById(R.id.btnApply).isEnabled());
        assertEquals("剩余15", text(first, R.id.tvNumber));
        assertFalse(row(reservations, spaces, 1).findViewById(R.id.btnApply).isEnabled());

        click(first.findViewById(R.id.btnApply));
        MonthlyApplyActivity apply = next(reservations, MonthlyApplyActivity.class);
        assertEquals("天府广场停车场", text(apply, R.id.tvParkName));
        assertEquals("480.0元/月", text(apply, R.id.tvMoney));
        assertEquals("川B55555", text(apply, R.id.tvCarNo));

        click(apply.findViewById(R.id.llSelectCarNo));
        // Choosing a plate starts an activity for result with request code 11. The result is then
        // delivered as if from CarNoManagerActivity, with the chosen car under intent_key_detail.
        assertEquals(11, shadowOf(apply).getNextStartedActivityForResult().requestCode);
        DataCarInfo other = new DataCarInfo();
        other.setCarNo("川B66666");
        shadowOf(apply).receiveResult(new Intent(apply, com.dalnotec.parking.ui.mine.activity.CarNoManagerActivity.class),
                Activity.RESULT_OK, new Intent().putExtra("intent_key_detail", other));
        assertEquals("川B66666", text(apply, R.id.tvCarNo));

        ((EditText) apply.findViewById(R.id.etPhone)).setText("13800001103");
        ((EditText) apply.findViewById(R.id.etName)).setText("张三");
        // An empty month count is rejected with a toast.
        click(apply.findViewById(R.id.btnSubmitApply));
        assertEquals("请输入预定月数", toast());
        ((EditText) apply.findViewById(R.id.tvDeadLine)).setText("1.");
        click(apply.findViewById(R.id.btnSubmitApply));
        assertFalse(apply.isFinishing());
        ((EditText) apply.findViewById(R.id.tvDeadLine)).setText("2");
        click(apply.findViewById(R.id.tvApplyTime));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Setting the picker's date and pressing its positive button writes the date as yyyy-MM-dd
        // into tvApplyTime.
        date.updateDate(2027, Calendar.JANUARY, 5);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2027-01-05", text(apply, R.id.tvApplyTime));
        click(apply.findViewById(R.id.btnSubmitApply));
        waitFor(apply::isFinishing);
        assertEquals("预定成功", toast());

        RecyclerView records = pager.getChildAt(1).findViewById(R.id.rcv_content);
        // The records page shows the new reservation once the apply screen has finished.
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        View record = row(reservations, records, 0);
        assertEquals("川B66666", text(record, R.id.tvCarNo));
        assertFalse(record.findViewById(R.id.llMoreInfoView).isShown());
        // Extra details stay collapsed until ivShowMore is tapped.
        click(record.findViewById(R.id.ivShowMore));
        assertEquals(View.VISIBLE, record.findViewById(R.id.llMoreInfoView).getVisibility());
        List<JsonObject> stored = TestSupport.backend().stored("reservations");
        // The stored reservation has 2 months from 2027-01-05 and ends 2027-03-06, which is 60
        // days later, two 30-day months.
        assertTrue(stored.stream().anyMatch(r -> r.get("userId").getAsString().equals(uid) && r.get("cardDeadLine").getAsInt() == 2
                && r.get("effectTime").getAsString().equals("2027-01-05") && r.get("endTime").getAsString().equals("2027-03-06")));

        // With no stored location a refreshed row shows no distance, not the one it had before.
        PreferenceUtils.put("file_common", "common_location_latitude", "");
        // A 400-pixel drag on the swipe-refresh layout reloads the spaces. With the latitude
        // empty, the refreshed first row shows an empty distance.
        TestSupport.drag(pager.getChildAt(0).findViewById(R.id.srl_content), 400);
        settle();
        assertEquals("", text(row(reservations, spaces, 0), R.id.tvDistance));
    }
}
