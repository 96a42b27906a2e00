/*
 * Robolectric tests of paying for temporary parking orders and aggregate arrears orders, driven
 * against the object that TestSupport.backend() returns. Tests script that backend with failNext
 * to make one call fail. They read what it recorded through stored and settle orders through
 * markPaid. arrears hands back a JsonArray that the test edits in place, and the arrears screen
 * reflects those edits on its next load. Payment outcomes are simulated in two ways. Choosing
 * Alipay leads to a 支付失败 toast. A WeChat success is given by calling onResp with errCode 0 on a
 * separately built WXPayEntryActivity, after which the open payment screens must finish on their
 * own.
 */
package com.dalnotec.parking.ui.waybill;

import static com.dalnotec.parking.TestSupport.click;
import static com.dalnotec.parking.TestSupport.drag;
import static com.dalnotec.parking.TestSupport.next;
import static com.dalnotec.parking.TestSupport.settle;
import static com.dalnotec.parking.TestSupport.start;
import static com.dalnotec.parking.TestSupport.text;
import static com.dalnotec.parking.TestSupport.toast;
import static com.dalnotec.parking.TestSupport.typeKeys;
import static com.dalnotec.parking.TestSupport.waitFor;
import static com.dalnotec.parking.TestSupport.withText;
import static com.dalnotec.parking.ui.mine.MonthlyTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.dalnotec.parking.R;
import com.dalnotec.parking.TestSupport;
import com.dalnotec.parking.ui.home.activity.CarNoPayActivity;
import com.dalnotec.parking.ui.home.activity.EmptyTempOrderActivity;
import com.dalnotec.parking.ui.home.activity.PaySuccessActivity;
import com.dalnotec.parking.ui.mine.activity.AggOrderDetailActivity;
import com.dalnotec.parking.ui.mine.activity.ArrearsOrderListActivity;
import com.dalnotec.parking.ui.mine.activity.OrderDetailActivity;
import com.dalnotec.parking.ui.mine.activity.PayLogActivity;
import com.dalnotec.parking.ui.mine.activity.PayLogDetailActivity;
import com.dalnotec.parking.ui.mine.activity.PayOrderActivity;
import com.dalnotec.parking.ui.waybill.activity.TempOrderPayActivity;
import com.dalnotec.parking.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Before
    public void setUp() {
        // Called only for its side effect; the returned backend is not kept.
        TestSupport.backend();
    }

    private static TempOrderPayActivity payScreen(String orderId) {
        // The order id travels to the pay screen under the extra key intent_detail_key.
        return start(TempOrderPayActivity.class, new Intent().putExtra("intent_detail_key", orderId));
    }

    private static long timerThreads() {
        // java.util.Timer names its threads Timer-0, Timer-1 and so on by default, so this counts
        // live threads of that kind.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-") && t.isAlive()).count();
    }

    @Test
    public void paymentScreenShowsTheOrderItsTimerAndRules() throws Exception {
        // The next OrderTempGet call fails with code 1001. The screen opened just after it has no
        // order, so tapping pay must leave it open.
        TestSupport.backend().failNext("/api/Orders/OrderTempGet", 1001, "服务器繁忙");
        TempOrderPayActivity failed = payScreen("T1001");
        click(failed.findViewById(R.id.btnPayment));
        assertFalse(failed.isFinishing());

        // A second screen for the same order, opened after that single failure, loads normally.
        TempOrderPayActivity pay = payScreen("T1001");
        waitFor(() -> "天府广场停车场".equals(text(pay, R.id.tvParkName)));
        assertEquals("川A12345", text(pay, R.id.tvCarNo));
        assertEquals("缴费后15分钟内免费离场", text(pay, R.id.tvFreeLeave));
        assertTrue(text(pay, R.id.tvEnterParkTime).startsWith("入场时间：20"));
        assertEquals("¥0.0", text(pay, R.id.tvPrice));
        assertEquals("¥10.0", text(pay, R.id.tvReceiveExpense));
        waitFor(() -> "01".equals(text(pay, R.id.tvCountDownHour)) && "35".equals(text(pay, R.id.tvCountDownMinute)));

        // A pull-to-refresh is run, and the thread count must not change afterwards. A refresh
        // that started another Timer without ending the old one would raise the count. The 200 ms
        // sleep gives such a thread time to appear.
        long timers = timerThreads();
        drag(pay.findViewById(R.id.srl_content), 400);
        settle();
        Thread.sleep(200);
        assertEquals(timers, timerThreads());

        // Tapping the receivable amount opens the fee rules dialog, and its cancel button must
        // dismiss it.
        click(pay.findViewById(R.id.tvReceiveExpense));
        Dialog rules = TestSupport.dialogWithText("15分钟内免费，之后每小时5元，每日最高50元");
        click(rules.findViewById(R.id.btn_cancel));
        assertFalse(rules.isShowing());
    }

    @Test
    public void unpaidAnswersLeaveTheOrderUnpaidAndAWechatSuccessFinishes() {
        TempOrderPayActivity pay = payScreen("T1001");
        waitFor(() -> "天府广场停车场".equals(text(pay, R.id.tvParkName)));
        ((RadioButton) pay.findViewById(R.id.rbnAliPay)).setChecked(true);
        // With Alipay chosen, the only outcome checked is the 支付失败 toast.
        click(pay.findViewById(R.id.btnPayment));
        waitFor(() -> "支付失败".equals(toast()));

        ((RadioButton) pay.findViewById(R.id.rbnWechatPay)).setChecked(true);
        click(pay.findViewById(R.id.btnPayment));
        settle();
        // After the WeChat attempt, the screen stays open until a payment response arrives.
        assertFalse(pay.isFinishing());

        PayResp paid = new PayResp();
        // 0 is WeChat's success code for a payment response.
        paid.errCode = 0;
        // The response goes to a freshly built entry activity that the test never links to the pay
        // screen. Even so, the pay screen must finish and start PaySuccessActivity.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        waitFor(pay::isFinishing);
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paidOrderWithinItsFreeTimeShowsTheCountdown() {
        TempOrderPayActivity pay = payScreen("T1003");
        // Order T1003 is already paid, so the pay screen finishes itself and opens
        // PayOrderActivity.
        waitFor(pay::isFinishing);
        PayOrderActivity paid = next(pay, PayOrderActivity.class);
        // Either prefix is accepted because the remaining free time can cross the 00:10:00 minute
        // boundary while the test runs.
        waitFor(() -> text(paid, R.id.tvSurplusTime).startsWith("00:09:") || text(paid, R.id.tvSurplusTime).startsWith("00:10:"));
        String before = text(paid, R.id.tvSurplusTime);
        // Only the main looper's clock is moved forward 3 s. The text must still change, so the
        // test expects the countdown to tick through main-looper messages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals(before, text(paid, R.id.tvSurplusTime));
        assertEquals("锦里路边停车位", text(paid, R.id.tvParkName));
        click(paid.findViewById(R.id.btnConfirm));
        assertTrue(paid.isFinishing());
    }

    private static void enterPlate(Activity activity, String province, String rest) {
        // One 删除 press is made before typing. province and rest are simply joined, so 川 and B9999
        // are typed as 川B9999.
        click(activity.findViewById(R.id.input_view));
        click(withText(TestSupport.keyboard(activity), "删除"));
        typeKeys(activity, province + rest);
    }

    @Test
    public void payingForAnotherPlateAndSwitchingPlates() {
        CarNoPayActivity other = start(CarNoPayActivity.class, new Intent());
        enterPlate(other, "川", "B9999");
        click(other.findViewById(R.id.btnConfirm));
        // 川B9999 has six characters and is refused as incomplete. One more 9 makes the
        // seven-character 川B99999, which is accepted.
        assertEquals("请输入完整车牌", toast());
        typeKeys(other, "9");
        click(other.findViewById(R.id.btnConfirm));
        waitFor(other::isFinishing);
        // That plate has no open order, so the empty-order screen shows it.
        EmptyTempOrderActivity empty = next(other, EmptyTempOrderActivity.class);
        assertEquals("川B99999", text(empty, R.id.tvCarNo));
        click(empty.findViewById(R.id.btnChangeCarNo));
        CarNoPayActivity again = next(empty, CarNoPayActivity.class);
        enterPlate(again, "川", "A12345");
        click(again.findViewById(R.id.btnConfirm));
        waitFor(again::isFinishing);
        TempOrderPayActivity pay = next(again, TempOrderPayActivity.class);
        waitFor(() -> "川A12345".equals(text(pay, R.id.tvCarNo)));

        click(pay.findViewById(R.id.tvCarNo));
        // The plate chooser is started for a result. The test opens it itself with the same intent
        // and then passes its result code and intent back to the pay screen.
        Intent choose = shadowOf(pay).getNextStartedActivityForResult().intent;
        CarNoPayActivity chooser = start(CarNoPayActivity.class, choose);
        enterPlate(chooser, "川", "B67890");
        click(chooser.findViewById(R.id.btnConfirm));
        waitFor(chooser::isFinishing);
        shadowOf(pay).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        waitFor(() -> "川B67890".equals(text(pay, R.id.tvCarNo)));
        // After a refresh the park name changes to 宽窄巷子停车场 while the plate stays 川B67890, so the
        // reload must use the chosen plate.
        drag(pay.findViewById(R.id.srl_content), 400);
        settle();
        waitFor(() -> "宽窄巷子停车场".equals(text(pay, R.id.tvParkName)));
        assertEquals("川B67890", text(pay, R.id.tvCarNo));
    }

    @Test
    public void arrearsAreListedDetailedAndPaid() {
        // GetAggOrderInfo fails once. On that screen, neither the pay button nor the arrears info
        // view may start any activity.
        TestSupport.backend().failNext("/api/Orders/GetAggOrderInfo", 1001, "服务器繁忙");
        ActivityController<AggOrderDetailActivity> failed = Robolectric.buildActivity(AggOrderDetailActivity.class,
                new Intent().putExtra("intent_agg_order_id_key", "AGG3001")).setup();
        settle();
        click(failed.get().findViewById(R.id.btnPayment));
        click(failed.get().findViewById(R.id.arrearsOrderInfoView));
        assertNull(shadowOf(failed.get()).getNextStartedActivity());
        failed.destroy();

        AggOrderDetailActivity detail = start(AggOrderDetailActivity.class, new Intent().putExtra("intent_agg_order_id_key", "AGG3001"));
        waitFor(() -> "川A12345".equals(text(detail, R.id.carNoTxt)));
        assertEquals("JH202612050001", text(detail, R.id.orderNoTxt));
        assertEquals("2", text(detail, R.id.arrearsOrderCountTxt));
        // The aggregate loads with two arrears and a total containing 35.0.
        assertTrue(text(detail, R.id.payAmountTxt).contains("35.0"));

        JsonArray owed = TestSupport.backend().arrears("AGG3001");
        JsonArray kept = owed.deepCopy();
        // The live array is emptied so that the list screen opens on its no-data layout.
        while (owed.size() > 0) {
            owed.remove(0);
        }
        click(detail.findViewById(R.id.arrearsOrderInfoView));
        ArrearsOrderListActivity arrears = next(detail, ArrearsOrderListActivity.class);
        waitFor(() -> arrears.findViewById(R.id.layout_no_data).isShown());
        // The two kept entries come back, plus a copy of the second renamed A3 and set to 15.0.
        // The array then holds three entries, yet the list is expected to report 4 items.
        owed.addAll(kept);
        JsonObject third = kept.get(1).getAsJsonObject().deepCopy();
        third.addProperty("id", "A3");
        third.addProperty("payAmount", 15.0);
        owed.add(third);
        drag(arrears.findViewById(R.id.srl_content), 400);
        RecyclerView list = arrears.findViewById(R.id.rcv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(list.isShown());
        // Row 0 shows 20.0 out of the 35.0 total, so the second kept entry is 15.0.
        assertEquals("¥20.0", text(row(arrears, list, 0), R.id.tvPayAmount));
        click(row(arrears, list, 0).findViewById(R.id.btnDetail));
        OrderDetailActivity order = next(arrears, OrderDetailActivity.class);
        waitFor(() -> "DD202611200001".equals(text(order, R.id.tvOrderNo)));
        assertEquals("锦里路边停车位", text(order, R.id.tvParkCodeName));

        // Paid on its own, DD202611200001 is no longer owed in the aggregate; the third item is.
        TestSupport.backend().markPaid("O1901");
        // A second controller reloads the same aggregate without touching detail. With the 20.0
        // order paid, two items remain, and 15.0 + 15.0 gives ¥30.0.
        ActivityController<AggOrderDetailActivity> rest = Robolectric.buildActivity(AggOrderDetailActivity.class, detail.getIntent()).setup();
        waitFor(() -> "2".equals(text(rest.get(), R.id.arrearsOrderCountTxt)));
        assertEquals("¥30.0", text(rest.get(), R.id.payAmountTxt));
        rest.destroy();
        ((RadioButton) detail.findViewById(R.id.rbnAliPay)).setChecked(true);
        click(detail.findViewById(R.id.btnPayment));
        waitFor(() -> "支付失败".equals(toast()));
        // The Alipay attempt fails, yet one agg payment record is stored. Its amount is 30.0, not
        // the 35.0 detail showed when it loaded.
        assertEquals(1, TestSupport.backend().stored("agg").size());
        assertEquals(30.0, TestSupport.backend().stored("agg").get(0).get("amount").getAsDouble(), 0);

        PayResp paid = new PayResp();
        paid.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        // The WeChat success closes both the detail and the arrears list. Only the detail screen
        // starts PaySuccessActivity.
        waitFor(() -> detail.isFinishing() && arrears.isFinishing());
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(arrears).getNextStartedActivity());

        // An item added after the payment was made is not in what it charged.
        owed.add(third.deepCopy());
        TestSupport.backend().markPaid(TestSupport.backend().stored("agg").get(0).get("orderId").getAsString());
        AggOrderDetailActivity paidDetail = start(AggOrderDetailActivity.class, detail.getIntent());
        waitFor(() -> "已支付".equals(text(paidDetail, R.id.statusTxt)));
        assertFalse(paidDetail.findViewById(R.id.btnPayment).isShown());
        // A new user with the same plate is signed in before the logs are read. The raw first page
        // is used with a wait for any rows, since its count is not fixed. Its first log must show
        // 30.0元, the amount that was charged.
        TestSupport.addPlate(TestSupport.signInNewUser(), "川A12345", true);
        PayLogActivity logs = start(PayLogActivity.class, new Intent());
        RecyclerView paidLogs = ((ViewPager) logs.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.rcv_content);
        waitFor(() -> paidLogs.getAdapter() != null && paidLogs.getAdapter().getItemCount() > 0);
        click(row(logs, paidLogs, 0));
        assertEquals("30.0元", text(next(logs, PayLogDetailActivity.class), R.id.tvReceiveExpense));
    }
}
