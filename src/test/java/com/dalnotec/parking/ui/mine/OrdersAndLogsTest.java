/*
 * Robolectric tests that open the order list, parking record and payment log screens and check
 * what their pages show and which screen each tap opens. Before each test, setUp signs in a new
 * user and adds plate 川A12345. Every test then gets the RecyclerView of a ViewPager page through
 * page, which waits until that page has loaded at least a given number of rows. The test then pins
 * the row texts and the activity a click starts. The order numbers, park names, amounts and counts
 * are fixed expectations about the data behind these screens.
 */
package com.dalnotec.parking.ui.mine;

import static com.dalnotec.parking.TestSupport.click;
import static com.dalnotec.parking.TestSupport.next;
import static com.dalnotec.parking.TestSupport.start;
import static com.dalnotec.parking.TestSupport.text;
import static com.dalnotec.parking.TestSupport.waitFor;
import static com.dalnotec.parking.ui.mine.MonthlyTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalnotec.parking.R;
import com.dalnotec.parking.TestSupport;
import com.dalnotec.parking.ui.mine.activity.AggOrderDetailActivity;
import com.dalnotec.parking.ui.mine.activity.CreateAppealActivity;
import com.dalnotec.parking.ui.mine.activity.OrderDetailActivity;
import com.dalnotec.parking.ui.mine.activity.OrderListActivity;
import com.dalnotec.parking.ui.mine.activity.ParkingRecordActivity;
import com.dalnotec.parking.ui.mine.activity.ParkingRecordDetailActivity;
import com.dalnotec.parking.ui.mine.activity.PayLogActivity;
import com.dalnotec.parking.ui.mine.activity.PayLogDetailActivity;
import com.dalnotec.parking.ui.mine.activity.PayMonthLogDetailActivity;
import com.dalnotec.parking.ui.waybill.activity.TempOrderPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrdersAndLogsTest {

    @Before
    public void setUp() {
        // Every test starts with a user made just for it, holding one plate.
        String uid = TestSupport.signInNewUser();
        TestSupport.addPlate(uid, "川A12345", true);
    }

    /**
     * getChildAt(index) takes the pager's child view at that index as the page, so the page must
     * already be attached. The wait only asks for at least count rows, so callers that need an
     * exact number assert it afterwards.
     */
    private static RecyclerView page(ViewPager pager, int index, int count) {
        RecyclerView list = pager.getChildAt(index).findViewById(R.id.rcv_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        return list;
    }

    @Test
    public void ordersAreListedByTypeAndOpenTheirScreens() {
        OrderListActivity orders = start(OrderListActivity.class, new Intent());
        ViewPager pager = orders.findViewById(R.id.view_pager);
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        RecyclerView all = page(pager, 0, 6);
        // page only waited for six or more rows, so this pins the 全部 tab at exactly six.
        assertEquals(6, all.getAdapter().getItemCount());
        // Rows 0 and 1 are both unpaid but carry different labels, 待付款 and 待支付, and the test pins
        // both strings.
        assertEquals("订单编号：LT202612120001", text(row(orders, all, 0), R.id.tvOrderNo));
        assertEquals("待付款", text(row(orders, all, 0), R.id.tvPayStatus));
        View unpaid = row(orders, all, 1);
        assertEquals("订单编号：DD202612010001", text(unpaid, R.id.tvOrderNo));
        assertEquals("订单类型：临停订单", text(unpaid, R.id.tvOrderType));
        assertEquals("待支付", text(unpaid, R.id.tvPayStatus));
        // Only the unpaid row shows the pay button; the completed row 2 keeps it hidden.
        assertTrue(unpaid.findViewById(R.id.btnPayment).isShown());
        assertFalse(row(orders, all, 2).findViewById(R.id.btnPayment).isShown());
        assertEquals("已完成", text(row(orders, all, 2), R.id.tvPayStatus));

        click(unpaid.findViewById(R.id.btnPayment));
        TempOrderPayActivity pay = next(orders, TempOrderPayActivity.class);
        // The pay screen fills its amount after it opens, so the test waits for it. ¥15.0 is the
        // same amount the order detail shows below.
        waitFor(() -> "¥15.0".equals(text(pay, R.id.tvReceiveExpense)));
        assertEquals("天府广场停车场", text(pay, R.id.tvParkName));
        click(unpaid.findViewById(R.id.btnAppeal));
        // Only the target class of the appeal intent is checked; that screen is never started.
        Intent appeal = shadowOf(orders).getNextStartedActivity();
        assertEquals(CreateAppealActivity.class.getName(), appeal.getComponent().getClassName());
        click(unpaid);
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        waitFor(() -> "DD202612010001".equals(text(detail, R.id.tvOrderNo)));
        assertEquals("天府广场停车场", text(detail, R.id.tvParkCodeName));
        assertEquals("¥15.0", text(detail, R.id.tvPayAmount));

        // Row 5, the last of six, opens the aggregate detail screen instead of
        // OrderDetailActivity.
        click(row(orders, all, 5));
        Intent agg = shadowOf(orders).getNextStartedActivity();
        assertEquals(AggOrderDetailActivity.class.getName(), agg.getComponent().getClassName());

        // The second and third tabs hold 5 and 1 rows, which add up to the six rows on the 全部 tab.
        assertEquals(5, page(pager, 1, 5).getAdapter().getItemCount());
        assertEquals(1, page(pager, 2, 1).getAdapter().getItemCount());
    }

    @Test
    public void parkingRecordsAreListedAndDetailed() {
        ParkingRecordActivity records = start(ParkingRecordActivity.class, new Intent());
        ViewPager pager = records.findViewById(R.id.view_pager);
        // The three tabs expect 3, 2 and 1 rows: the first tab's three rows against two on the
        // second and one exit on the third.
        RecyclerView all = page(pager, 0, 3);
        assertEquals(2, page(pager, 1, 2).getAdapter().getItemCount());
        RecyclerView exits = page(pager, 2, 1);
        assertEquals(1, exits.getAdapter().getItemCount());
        View exit = row(records, exits, 0);
        assertEquals("出场", text(exit, R.id.tvType));
        click(exit);
        ParkingRecordDetailActivity detail = next(records, ParkingRecordDetailActivity.class);
        assertEquals("川A12345", text(detail, R.id.tvCarNo));
        assertEquals("2026-12-01 11:40:00", text(detail, R.id.tvTime));
        assertEquals("天府广场停车场", text(detail, R.id.tvParkName));
        // The first tab's list still reports three rows after the detail screen was opened from
        // another tab.
        assertEquals(3, all.getAdapter().getItemCount());
    }

    @Test
    public void payLogsShowTheirPayMethodsByTheBeansCodes() {
        PayLogActivity logs = start(PayLogActivity.class, new Intent());
        ViewPager pager = logs.findViewById(R.id.view_pager);
        // Payments made since are listed first, the seeded log last.
        RecyclerView temp = page(pager, 0, 1);
        // The seeded log is the last row, so the index is itemCount - 1 and not a fixed position.
        View log = row(logs, temp, temp.getAdapter().getItemCount() - 1);
        assertEquals("春熙路地下停车场", text(log, R.id.tvParkName));
        assertEquals("支付成功", text(log, R.id.tvPaymentStatus));
        click(log);
        PayLogDetailActivity detail = next(logs, PayLogDetailActivity.class);
        assertEquals("微信", text(detail, R.id.tvPayMethod));
        assertEquals("10元", text(detail, R.id.tvReceiveExpense));

        RecyclerView monthly = page(pager, 1, 1);
        // The monthly tab is read the same way, from its last row. Its detail shows the method as
        // 支付宝 where the temporary log showed 微信.
        click(row(logs, monthly, monthly.getAdapter().getItemCount() - 1));
        PayMonthLogDetailActivity month = next(logs, PayMonthLogDetailActivity.class);
        assertEquals("支付宝", text(month, R.id.tvPayMethod));
        assertEquals("1个月", text(month, R.id.tvPayMonth));
    }
}
