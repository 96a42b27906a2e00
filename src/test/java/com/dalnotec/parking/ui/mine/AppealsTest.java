/*
 * Tests filing, listing, editing and cancelling appeals against TestSupport's fake backend. setUp
 * signs in a fresh user for each test. stored() then looks up appeal records by that user's id and
 * an order number, so records from other users do not match. Each appeal goes through
 * CreateAppealActivity, and AppealListActivity shows the appeals on three status pages whose lists
 * are compared with the stored records.
 */
package com.dalnotec.parking.ui.mine;

import static com.dalnotec.parking.TestSupport.click;
import static com.dalnotec.parking.TestSupport.next;
import static com.dalnotec.parking.TestSupport.settle;
import static com.dalnotec.parking.TestSupport.start;
import static com.dalnotec.parking.TestSupport.text;
import static com.dalnotec.parking.TestSupport.toast;
import static com.dalnotec.parking.TestSupport.waitFor;
import static com.dalnotec.parking.ui.mine.MonthlyTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dalnotec.parking.R;
import com.dalnotec.parking.TestSupport;
import com.dalnotec.parking.ui.mine.activity.AppealListActivity;
import com.dalnotec.parking.ui.mine.activity.CreateAppealActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppealsTest {
    /**
     * Id of the user signed in by setUp, compared against each record's ap_userId.
     */
    private String uid;

    @Before
    public void setUp() {
        uid = TestSupport.signInNewUser();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Returns the first stored appeal with this user's id and the given order number, or null when
     * none has been filed yet.
     */
    private JsonObject stored(String orderNo) {
        return TestSupport.backend().stored("appeals").stream()
                .filter(a -> a.get("ap_userId").getAsString().equals(uid) && a.get("ap_orderNo").getAsString().equals(orderNo))
                .findFirst().orElse(null);
    }

    /** Opens the type picker once the types have come from the server. */
    private static AlertDialog typePicker(CreateAppealActivity create) {
        // Each poll clicks the type row again. A click before the types have arrived brings up no
        // AlertDialog, so polling keeps trying until one is showing.
        waitFor(() -> {
            click(create.findViewById(R.id.llAppealTypeInfo));
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void fileAppeal(String orderNo) {
        // The order number goes in under the extra key the activity reads, and it appears
        // prefilled in etOrderNo.
        CreateAppealActivity create = start(CreateAppealActivity.class, new Intent().putExtra("inetnt_order_no_key", orderNo));
        // Item 3 is the last of the four types. The list test later sees it as the type "其他".
        shadowOf(typePicker(create)).clickOnItem(3);
        type(create, R.id.etAppealDesc, "重复扣费");
        type(create, R.id.nameValue, "李四");
        type(create, R.id.mobileValue, "13800001300");
        click(create.findViewById(R.id.btnSubmit));
        waitFor(create::isFinishing);
    }

    @Test
    public void fileAnAppealWithItsChecks() {
        CreateAppealActivity create = start(CreateAppealActivity.class, new Intent().putExtra("inetnt_order_no_key", "DD202612010001"));
        assertEquals("DD202612010001", text(create, R.id.etOrderNo));
        click(create.findViewById(R.id.btnSubmit));
        assertEquals("请选择申诉类型", toast());
        AlertDialog types = typePicker(create);
        assertEquals(4, types.getListView().getAdapter().getCount());
        shadowOf(types).clickOnItem(0);
        assertEquals("欠费补缴", text(create, R.id.tvAppealType));
        click(create.findViewById(R.id.btnSubmit));
        assertEquals("请填写申诉描述", toast());
        type(create, R.id.etAppealDesc, "已缴费仍显示欠费");
        click(create.findViewById(R.id.btnSubmit));
        assertEquals("请输入车主真实姓名", toast());
        // A Latin-letter name fails with its own message, apart from the empty-name case.
        type(create, R.id.nameValue, "Wang");
        click(create.findViewById(R.id.btnSubmit));
        assertEquals("车主姓名有误，请输入中文姓名", toast());
        type(create, R.id.nameValue, "王五");
        type(create, R.id.mobileValue, "1380000");
        click(create.findViewById(R.id.btnSubmit));
        assertEquals("请输入正确的手机号", toast());
        // After every failed submit, still nothing is stored for this order.
        assertEquals(null, stored("DD202612010001"));
        type(create, R.id.mobileValue, "13800001301");
        click(create.findViewById(R.id.btnSubmit));
        waitFor(create::isFinishing);
        next(create, AppealListActivity.class);
        JsonObject appeal = stored("DD202612010001");
        assertEquals("欠费补缴", appeal.get("appealTypeTxt").getAsString());
        assertEquals("王五", appeal.get("ap_name").getAsString());
        assertEquals(0, appeal.get("ap_status").getAsInt());
    }

    @Test
    public void appealsAreListedByStatusEditedAndCancelled() {
        fileAppeal("DD001");
        fileAppeal("DD002");
        fileAppeal("DD003");
        // The backend handles an appeal by its ap_Id, which is read from the stored record.
        TestSupport.backend().handleAppeal(stored("DD003").get("ap_Id").getAsString());

        AppealListActivity list = start(AppealListActivity.class, new Intent());
        ViewPager pager = list.findViewById(R.id.view_pager);
        assertEquals("已处理", pager.getAdapter().getPageTitle(2));
        RecyclerView all = pager.getChildAt(0).findViewById(R.id.rcv_content);
        RecyclerView pending = pager.getChildAt(1).findViewById(R.id.rcv_content);
        RecyclerView handled = pager.getChildAt(2).findViewById(R.id.rcv_content);
        waitFor(() -> all.getAdapter().getItemCount() == 3 && pending.getAdapter().getItemCount() == 2
                && handled.getAdapter().getItemCount() == 1);
        View done = row(list, handled, 0);
        assertEquals("申诉类型：其他", text(done, R.id.tvAppealType));
        assertFalse(done.findViewById(R.id.llUpdateInfoView).isShown());

        // On the pending page, DD002 comes at row 0 and DD001 at row 1, so the later filing is
        // listed first.
        View second = row(list, pending, 0);
        assertEquals("订单编号：DD002", text(second, R.id.tvOrderNo));
        click(second.findViewById(R.id.btnEdit));
        CreateAppealActivity edit = next(list, CreateAppealActivity.class);
        // The edit screen loads the saved appeal itself. Its fields fill in only after that, hence
        // the wait.
        waitFor(() -> "重复扣费".equals(text(edit, R.id.etAppealDesc)));
        assertEquals("其他", text(edit, R.id.tvAppealType));
        type(edit, R.id.etAppealDesc, "停车未满15分钟被收费");
        shadowOf(typePicker(edit)).clickOnItem(0);
        click(edit.findViewById(R.id.btnSubmit));
        waitFor(edit::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals("停车未满15分钟被收费", stored("DD002").get("ap_appealDesc").getAsString());
        // The list refreshes after editing, and the edited appeal keeps row 0 with its new type.
        waitFor(() -> "申诉类型：欠费补缴".equals(text(row(list, pending, 0), R.id.tvAppealType)));

        View first = row(list, pending, 1);
        click(first.findViewById(R.id.btnCancel));
        click(TestSupport.dialogWithText("取消申诉？").findViewById(R.id.btn_sure));
        // Cancelling keeps the row on the pending page with a cancelled status text, and sets the
        // stored status to 6.
        waitFor(() -> "已取消".equals(text(row(list, pending, 1), R.id.tvStatusTxt)));
        assertEquals(6, stored("DD001").get("ap_status").getAsInt());
        settle();
        // The all page still counts three, so a cancelled appeal stays listed.
        assertTrue(all.getAdapter().getItemCount() == 3);
    }
}
