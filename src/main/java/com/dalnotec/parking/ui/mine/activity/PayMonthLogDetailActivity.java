/*
 * Shows one monthly-card payment record handed over in the launching intent. start stores it under
 * INTENT_DETAIL_KEY, and initEventAndData reads it back and writes each field into its text view
 * once. Unlike the temporary-parking detail screen, it shows the end time and the months paid,
 * sets the price with no unit, and maps the pay method code to the same fixed labels. The injected
 * presenter is not called.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataPayLogInfo;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.mine.contract.PayLogDetailContract;
import com.dalnotec.parking.ui.mine.presenter.PayLogDetailPresenter;

public class PayMonthLogDetailActivity extends BaseActivity<PayLogDetailPresenter> implements PayLogDetailContract.View {

    public static final String INTENT_DETAIL_KEY = "intent_detail_key";

    @BindView(R.id.tvCarNo)
    TextView tvCarNo;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvParkName)
    TextView tvParkName;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;
    @BindView(R.id.tvPayMonth)
    TextView tvPayMonth;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPayMethod)
    TextView tvPayMethod;
    @BindView(R.id.tvTempOrderNo)
    TextView tvTempOrderNo;

    /**
     * The record is read back with getSerializableExtra and a cast, so the object stored here must
     * be a serialisable DataPayLogInfo.
     */
    public static void start(Context context, DataPayLogInfo dto) {
        Intent starter = new Intent(context, PayMonthLogDetailActivity.class);
        starter.putExtra(INTENT_DETAIL_KEY,dto);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_month_log_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("月卡详情");
    }

    @Override
    protected void initEventAndData() {
        // Assumes the extra is present; when the screen is launched without start, it is null and
        // the getters below fail.
        DataPayLogInfo dataPayLogInfo = (DataPayLogInfo) getIntent().getSerializableExtra(INTENT_DETAIL_KEY);
        tvCarNo.setText(dataPayLogInfo.getCarNo());
        tvEndTime.setText(dataPayLogInfo.getEndTime());
        tvParkName.setText(dataPayLogInfo.getParkName());
        tvPayTime.setText(dataPayLogInfo.getPayTime());
        // Concatenation gives a String with 个月 appended, e.g. 3 shows as 3个月.
        tvPayMonth.setText(dataPayLogInfo.getPayMonth() + "个月");
        // Passed straight to setText with no unit, unlike the amounts on the temporary-parking
        // detail screen.
        tvPrice.setText(dataPayLogInfo.getPrice());
        String payMethodText = "其他" ;
        // Pay method 1 is local, 2 is WeChat and 3 is Alipay (DataPayLogInfo); any other code shows
        // as "other".
        if ( dataPayLogInfo.getPayMethod() == 1 ){
            payMethodText = "本地" ;
        }
        else if ( dataPayLogInfo.getPayMethod() == 2 ){
            payMethodText = "微信" ;
        }
        else if ( dataPayLogInfo.getPayMethod() == 3 ){
            payMethodText = "支付宝";
        }
        tvPayMethod.setText(payMethodText);
        tvTempOrderNo.setText(dataPayLogInfo.getTempOrderNo());
    }

    /**
     * Empty body: an order request error leaves the displayed fields unchanged.
     */
    @Override
    public void requestOrderError() {

    }
}
