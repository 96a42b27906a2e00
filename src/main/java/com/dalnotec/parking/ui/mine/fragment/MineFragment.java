/*
 * Profile screen that shows the user's phone and car numbers and opens a screen for each menu row.
 * initUI sizes a filler view to the status bar height. Each onResume asks the presenter for user
 * info, and the presenter delivers it through setUserInfo. Every menu row and the logout button
 * arrive in onItemClick, wired by the binding class, and a switch on the view id picks the action.
 */
package com.dalnotec.parking.ui.mine.fragment;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.UserInfoBean;
import com.dalnotec.parking.ui.base.BaseFragment;
import com.dalnotec.parking.ui.dialog.AlertDialog;
import com.dalnotec.parking.ui.mine.activity.AppealListActivity;
import com.dalnotec.parking.ui.mine.activity.CarNoManagerActivity;
import com.dalnotec.parking.ui.mine.activity.MonthlyReservationsActivity;
import com.dalnotec.parking.ui.mine.activity.OrderListActivity;
import com.dalnotec.parking.ui.mine.activity.ParkingRecordActivity;
import com.dalnotec.parking.ui.mine.activity.PayLogActivity;
import com.dalnotec.parking.ui.mine.activity.SettingActivity;
import com.dalnotec.parking.ui.mine.contract.MineContract;
import com.dalnotec.parking.ui.mine.presenter.MinePresenter;
import com.dalnotec.parking.ui.web.activity.WebViewActivity;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.util.StatusBarUtils;
import com.dalnotec.parking.util.UserInfoUtil;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.v_fill)
    View vFill;

    @BindView(R.id.tvCarNo)
    TextView tvCarNo;

    @BindView(R.id.tvMobileNo)
    TextView tvMobileNo;

    @BindView(R.id.img_header)
    ImageView imgHeader;

    @BindView(R.id.btnLoginOut)
    Button btnLogout;

    /**
     * Built on the first showDialog call and reused by every later one.
     */
    private AlertDialog auditDialog;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();

        // The filler view's height is set to the status bar height, so the content below it starts
        // under the status bar.
        ViewGroup.LayoutParams layoutParams = vFill.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getActivity());
        vFill.setLayoutParams(layoutParams);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying in onResume instead of initEventAndData refreshes the numbers every time the
        // screen comes back into view.
        mPresenter.getUserInfo();
    }

    private void updateUser() {
        // Reads both values from the "file_user_info" preferences, the same file the invoice case
        // reads open_id from.
        tvMobileNo.setText(PreferenceUtils.getString("file_user_info", "user_info_phone_number"));
        tvCarNo.setText(PreferenceUtils.getString("file_user_info", "user_info_car_no"));
    }

    /**
     * Each id listed here gets a click listener from the binding class; an id listed without a
     * matching case below is silently ignored.
     */
    @OnClick({R.id.tvCarManager,
            R.id.tvPayLog,
            R.id.tvMonthlyPro,
            R.id.tvOrderList,
            R.id.tvInvoice,
            R.id.tvParkingRecord,
            R.id.tvAppeal,
            R.id.tvSetting,
            R.id.btnLoginOut
    })
    public void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.tvCarManager: {
                CarNoManagerActivity.start(getActivity());
                break;
            }
            case R.id.tvPayLog: {
                PayLogActivity.start(getActivity());
                break;
            }
            case R.id.tvMonthlyPro:{
                MonthlyReservationsActivity.start(getActivity());
                break;
            }
            case R.id.tvOrderList: {
                OrderListActivity.start(getActivity());
                break;
            }
            case R.id.tvInvoice: {
                // The invoice page knows the user only by the stored open_id, sent encoded as the
                // userid query parameter.
                String openid = PreferenceUtils.getString("file_user_info", "open_id");
                String url = String.format("https://invoice.parking-service.example/home/index?userid=%s", Uri.encode(openid));
                WebViewActivity.start(getActivity(), url, "电子发票");
                break;
            }
            case R.id.tvParkingRecord:  {
                ParkingRecordActivity.start(getActivity());
                break;
            }
            case R.id.tvAppeal:  {
                AppealListActivity.start(getActivity());
                break;
            }
            case R.id.tvSetting: {
                SettingActivity.start(getActivity());
                break;
            }
            // Calls UserInfoUtil.doLogOut and closes the host activity, so the user cannot go back
            // to this screen.
            case R.id.btnLoginOut: {
                UserInfoUtil.doLogOut();
                getActivity().finish();
                break;
            }
        }
    }

    private void showDialog() {
        // Only the first call builds and configures the dialog; later calls reuse it.
        if (auditDialog == null) {
            auditDialog = new AlertDialog(getActivity());
            auditDialog.setTextView("您需要先通过实名认证，是否立即认证？");
            auditDialog.setCanceledOnTouchOutside(false);
            auditDialog.setSureButton("立即认证", (dialog, which) -> {
                dialog.dismiss();
            });
            auditDialog.setCancelButton("暂不认证", ((dialog, which) -> {
                dialog.dismiss();
            }));
        }
        auditDialog.dismiss();
        auditDialog.show();
    }

    @Override
    public void setUserInfo(UserInfoBean.UserData userData) {
        // Replaces whatever the labels showed with the values returned by the presenter.
        tvMobileNo.setText(userData.getMobile());
        tvCarNo.setText(userData.getCarno());
    }

    @Override
    public void onEventAccept(int eventCode, Object data) {
        // Only forwards to the base class; this screen handles no event codes of its own.
        super.onEventAccept(eventCode, data);
    }

    @Override
    public void requestOrderError() {

    }
}
