/*
 * Monthly parking renewal screen that loads monthly-rent car records and lets a car, a park under
 * that car and a number of months be picked. It shows the price and end date, then creates an
 * order and pays through WeChat or Alipay. The selection lives in currentMonthlyRentCarInfo,
 * currentParkInfo and payMonth, and each change of park or months asks the presenter for a new
 * price, which arrives in successGetMonthlyRentMoney. Payment runs in three steps: the button
 * creates the order, successCreateMonthlyOrder fetches the payment info, and successGetPaymentInfo
 * hands it to the chosen service. Its callbacks, or an RxBus event, finish on PaySuccessActivity.
 */
package com.dalnotec.parking.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataMonthlyRentCarInfo;
import com.dalnotec.parking.model.bean.DataMonthlyRentOrderBean;
import com.dalnotec.parking.model.bean.MonthlyRentCarMoneyBean;
import com.dalnotec.parking.model.bean.ParkInfoBean;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.service.AliPayService;
import com.dalnotec.parking.service.WeixinPayService;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.dialog.RuleDialog;
import com.dalnotec.parking.ui.home.contract.MonthlyRentCarContract;
import com.dalnotec.parking.ui.home.presenter.MonthlyRentCarPresenter;
import com.dalnotec.parking.util.DateUtil;
import com.dalnotec.parking.util.ToastUtil;
import com.dalnotec.parking.util.status.AndroidSystemViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class MonthlyRentCarActivity extends BaseActivity<MonthlyRentCarPresenter> implements MonthlyRentCarContract.View, AliPayService.PayCallback {
    @BindView(R.id.tvTopParkName)
    TextView tvTopParkName;
    @BindView(R.id.rlContentView)
    RelativeLayout rlContentView;
    @BindView(R.id.tvRules)
    TextView tvRules;
    @BindView(R.id.tvCarNo)
    TextView tvCarNo;
    @BindView(R.id.tvParkName)
    TextView tvParkName;
    @BindView(R.id.tvPayMonth)
    TextView tvPayMonth;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.tvRentType)
    TextView tvRentType;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvDays)
    TextView tvDays;
    @BindView(R.id.rgpPaymentView)
    RadioGroup rgpPaymentView;
    @BindView(R.id.tvEndTimeLabel)
    TextView tvEndTimeLabel;

    /**
     * Month counts matched by position to the pay-month picker entries; for example, picking index
     * 2 sets payMonth to 6.
     */
    private final int[] PAY_MONTHS = {1, 3, 6, 12};
    private List<DataMonthlyRentCarInfo> monthlyRentCarInfoList;
    private List<ParkInfoBean> parkInfoBeanList;
    private DataMonthlyRentCarInfo currentMonthlyRentCarInfo;
    private ParkInfoBean currentParkInfo;
    private int payMonth = PAY_MONTHS[0];

    /**
     * Display strings for the pickers. They are index-aligned with monthlyRentCarInfoList and
     * parkInfoBeanList, so a picker index selects the matching bean.
     */
    private List<String> carNoArray = new ArrayList<>();
    private List<String> parkArray = new ArrayList<>();
    private List<String> payMonthArray = new ArrayList<>();

    private OptionsPickerView carNoPickerView;
    private OptionsPickerView parkPickerView;
    private OptionsPickerView payMonthPickerView;

    private WeixinPayService weixinPayService;
    private AliPayService aliPayService;
    private String rule;
    /**
     * Set to 1 when the WeChat radio was checked at order creation and 2 otherwise; it is read
     * again in successGetPaymentInfo.
     */
    private int payType;

    public static void start(Context context) {
        Intent starter = new Intent(context, MonthlyRentCarActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_monthly_rent_car;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        AndroidSystemViewUtil.setStatusBarColor(this, R.color.colorPrimary);
        setTitle("月卡续费");
        weixinPayService = new WeixinPayService(this);
        aliPayService = new AliPayService(this);

        // Replaces the empty list with a fixed-size list from resources. The first entry is shown
        // to match payMonth's starting value of PAY_MONTHS[0].
        payMonthArray = Arrays.asList(getResources().getStringArray(R.array.pay_month_array));
        tvPayMonth.setText(payMonthArray.get(0));
    }

    @Override
    protected void initEventAndData() {
        // Loading starts here, and the result arrives in setMonthlyRentCarData.
        mPresenter.queryMonthlyRentCar();
    }

    @Override
    public void requestOrderError() {

    }

    @Override
    public void setMonthlyRentCarData(List<DataMonthlyRentCarInfo> data) {
        // A null list opens the empty-state screen and closes this one. An empty list shows the
        // content with no car or park selected.
        if (data == null) {
            EmptyMonthlyRentActivity.start(this);
            finish();
        } else {
            rlContentView.setVisibility(View.VISIBLE);
            this.monthlyRentCarInfoList = data;
            carNoArray.clear();
            DataMonthlyRentCarInfo info;
            for (int i = 0; i < data.size(); i++) {
                info = data.get(i);
                carNoArray.add(info.getCarNo());
                // The first car becomes the default, and convertParkData then picks its first park
                // and requests the price.
                if (i == 0) {
                    tvCarNo.setText(info.getCarNo());
                    convertParkData(info.getParks());
                    currentMonthlyRentCarInfo = info;
                }
            }
        }
    }

    @Override
    public void successGetMonthlyRentMoney(MonthlyRentCarMoneyBean.Data data) {
        // The note is kept for the rules dialog, and the rules link is hidden when the note is
        // empty.
        this.rule = data.getNote();
        tvRules.setVisibility(TextUtils.isEmpty(data.getNote()) ? View.GONE : View.VISIBLE);
        tvTotalAmount.setText("¥" + data.getTotalAmount());
        tvRentType.setText(getString(R.string.monthly_rent_type_label, data.getCarportNum(), data.getAmount()));
    }

    @Override
    public void successCreateMonthlyOrder(DataMonthlyRentOrderBean orderBean) {
        // The radio state is read only at this point, once the order exists, and is kept in
        // payType for the payment step.
        payType = rgpPaymentView.getCheckedRadioButtonId() == R.id.rbnWechatPay ? 1 : 2;
        mPresenter.getPaymentInfo(
                orderBean.getOrderID(),
                payType,
                currentParkInfo.getId(),
                payMonth,
                orderBean.getVersion()
        );
    }

    @Override
    public void successGetPaymentInfo(PayInfoBean data) {
        // The payType chosen when the order was created, so changing the radio state in between
        // does not switch the payment channel.
        if (payType == 1) {
            // The WeChat service receives only the nested payload, while Alipay takes the whole
            // PayInfoBean with this activity as its callback.
            weixinPayService.pay(data.getList().getData());
        } else {
            aliPayService.pay(this, data);
        }
    }

    @OnClick({R.id.rlSelectCarNoView, R.id.rlSelectParkView, R.id.rlSelectPayMonthView, R.id.btnPayment, R.id.tvRules})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rlSelectCarNoView:
                initCarNoPickerView();
                break;

            case R.id.rlSelectParkView:
                initParkPickerView();
                break;

            case R.id.rlSelectPayMonthView:
                initPayMonthPickerView();
                break;

            case R.id.tvRules:
                RuleDialog ruleDialog = new RuleDialog(this);
                ruleDialog.setContent(rule);
                ruleDialog.setRuleTitle("收费规则");
                ruleDialog.dismiss();
                ruleDialog.show();
                break;

            case R.id.btnPayment:
                // This relies on currentParkInfo having already been set by convertParkData or by
                // the park picker.
                mPresenter.createMonthlyOrder(currentParkInfo.getId(), payMonth, currentParkInfo.getVersion());
                break;

            default:
                break;
        }
    }

    private void initCarNoPickerView() {
        // Each picker is built once and then reused. The car and park pickers reload their lists
        // on every show because those lists change with the data, while the month list is set only
        // once.
        if (carNoPickerView == null) {
            carNoPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Changing the car reloads its parks, which resets the park to the first one
                    // but keeps payMonth.
                    currentMonthlyRentCarInfo = monthlyRentCarInfoList.get(options1);
                    tvCarNo.setText(currentMonthlyRentCarInfo.getCarNo());
                    convertParkData(currentMonthlyRentCarInfo.getParks());
                }
            }).build();
        }
        carNoPickerView.setPicker(carNoArray);
        carNoPickerView.show();
    }

    private void initParkPickerView() {
        if (parkPickerView == null) {
            parkPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The month choice stays, so the new price is for the same number of months at
                    // the new park.
                    currentParkInfo = parkInfoBeanList.get(options1);
                    showParkView();
                    mPresenter.getMonthlyRentCarMoney(
                            currentParkInfo.getId(),
                            payMonth,
                            String.valueOf(currentParkInfo.getVersion()));
                }
            }).build();
        }
        parkPickerView.setPicker(parkArray);
        parkPickerView.show();
    }

    private void initPayMonthPickerView() {
        if (payMonthPickerView == null) {
            payMonthPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvPayMonth.setText(payMonthArray.get(options1));
                    payMonth = PAY_MONTHS[options1];
                    mPresenter.getMonthlyRentCarMoney(
                            currentParkInfo.getId(),
                            payMonth,
                            String.valueOf(currentParkInfo.getVersion()));
                }
            }).build();
            payMonthPickerView.setPicker(payMonthArray);
        }
        payMonthPickerView.show();
    }

    /**
     * Shares parkInfoBeanList with the park picker and refills parkArray in place. The first park
     * is selected, and a single price request is sent after the loop.
     */
    private void convertParkData(List<ParkInfoBean> data) {
        parkInfoBeanList = data;
        parkArray.clear();
        ParkInfoBean parkInfoBean;
        for (int i = 0; i < parkInfoBeanList.size(); i++) {
            parkInfoBean = parkInfoBeanList.get(i);
            parkArray.add(parkInfoBean.getParkName());

            if (i == 0) {
                currentParkInfo = parkInfoBean;
                showParkView();
            }
        }
        mPresenter.getMonthlyRentCarMoney(currentParkInfo.getId(), payMonth, String.valueOf(currentParkInfo.getVersion()));
    }

    private void showParkView() {
        tvTopParkName.setText(currentParkInfo.getParkName());
        tvParkName.setText(currentParkInfo.getParkName());
        // The end time arrives in yyyyMMddHHmmss form and is shown as yyyy-MM-dd.
        tvEndTime.setText(getString(R.string.monthly_rent_car_end_time,
                DateUtil.getDateString4Format(DateUtil.formatString2Date(currentParkInfo.getEndTime(), "yyyyMMddHHmmss"), "yyyy-MM-dd")));

        int days = DateUtil.getDayDiffer(Calendar.getInstance().getTime(),
                DateUtil.formatString2Date(currentParkInfo.getEndTime(), "yyyyMMddHHmmss"));
        // A positive day difference gets one label, and zero or a negative difference gets the
        // other; the number itself is shown either way.
        if (days > 0) {
            tvEndTimeLabel.setText("剩余");
        } else {
            tvEndTimeLabel.setText("已过期");
        }
        tvDays.setText(String.valueOf(days));
    }

    /**
     * A success from the PayCallback leads to the same screen as event code 22 in onEventAccept.
     */
    @Override
    public void successful() {
        PaySuccessActivity.start(this);
        finish();
    }

    @Override
    public void error() {
        ToastUtil.showMsg("支付失败");
    }

    @Override
    public void onEventAccept(int code, Object data) {
        super.onEventAccept(code, data);
        // Event code 22 is treated as a completed payment, the same way as successful().
        if (code == 22) {
            PaySuccessActivity.start(this);
            finish();
        }
    }

    @Override
    public void cancel() {

    }
}
