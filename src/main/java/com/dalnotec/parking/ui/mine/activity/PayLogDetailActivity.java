/*
 * Displays one temporary-parking payment record that arrives whole in the launching intent,
 * writing each field into its text view once. start stores the record under INTENT_DETAIL_KEY and
 * initEventAndData reads it back under the same key, so the record must be present in the intent.
 * The status code is turned into a name by PaymentStatus, amounts get a 元 suffix, and the pay
 * method code picks one of a few fixed labels. The injected presenter is not called.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataPayLogInfo;
import com.dalnotec.parking.model.enums.PaymentStatus;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.mine.contract.PayLogDetailContract;
import com.dalnotec.parking.ui.mine.presenter.PayLogDetailPresenter;

public class PayLogDetailActivity extends BaseActivity<PayLogDetailPresenter> implements PayLogDetailContract.View{


    /**
     * The monthly detail screen uses the same key string; each screen writes and reads it only
     * through its own start and initEventAndData.
     */
    public static final String INTENT_DETAIL_KEY = "intent_detail_key";
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvParkName)
    TextView tvParkName;
    @BindView(R.id.tvCarNo)
    TextView tvCarNo;
    @BindView(R.id.tvEnterParkTime)
    TextView tvEnterParkTime;
    @BindView(R.id.tvExitParkTime)
    TextView tvExitParkTime;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvDeduction)
    TextView tvDeduction;
    @BindView(R.id.tvReceiveExpense)
    TextView tvReceiveExpense;
    @BindView(R.id.tvPayMethod)
    TextView tvPayMethod;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;
    @BindView(R.id.tvTempOrderNo)
    TextView tvTempOrderNo;

    /**
     * The record is read back with getSerializableExtra and a cast, so the object stored here must
     * be a serialisable DataPayLogInfo.
     */
    public static void start(Context context, DataPayLogInfo dto) {
        Intent starter = new Intent(context, PayLogDetailActivity.class);
        starter.putExtra(INTENT_DETAIL_KEY,dto);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_log_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("临停支付详情");
    }

    @Override
    protected void initEventAndData() {
        // The cast and every getter call below assume the extra is present; a launch that bypasses
        // start leaves it null.
        DataPayLogInfo dataPayLogInfo = (DataPayLogInfo) getIntent().getSerializableExtra(INTENT_DETAIL_KEY);
        tvStatus.setText(PaymentStatus.getNameByCode(dataPayLogInfo.getPaymentStatus()));
        tvParkName.setText(dataPayLogInfo.getParkName());
        tvCarNo.setText(dataPayLogInfo.getCarNo());
        tvEnterParkTime.setText(dataPayLogInfo.getEnterParkTime());
        tvExitParkTime.setText(dataPayLogInfo.getExitParkTime());
        // Concatenation turns the value into a String whatever the getter returns, so setText
        // always receives text, e.g. 12 becomes 12元.
        tvPrice.setText(dataPayLogInfo.getPrice() + "元");
        tvDeduction.setText(dataPayLogInfo.getDeduction() + "元");
        tvReceiveExpense.setText(dataPayLogInfo.getReceiveExpense() + "元");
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
        tvPayTime.setText(dataPayLogInfo.getPayTime());
        tvTempOrderNo.setText(dataPayLogInfo.getTempOrderNo());
    }

    /**
     * Empty body: an order request error leaves the displayed details unchanged.
     */
    @Override
    public void requestOrderError() {

    }
}
