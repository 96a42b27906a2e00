/*
 * Shows one parking record: it displays the record passed in the intent at once, then asks the
 * presenter to load that record again by id and type. showParkingRecordData fills the four bound
 * text views and maps type 1 to entry and any other value to exit.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataParkingRecord;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.mine.contract.ParkingRecordDetailContract;
import com.dalnotec.parking.ui.mine.presenter.ParkingRecordDetailPresenter;

/**
 * 停车记录详情: 按记录id从服务器获取
 */
public class ParkingRecordDetailActivity extends BaseActivity<ParkingRecordDetailPresenter>
        implements ParkingRecordDetailContract.View {

    private static final String INTENT_KEY_RECORD = "intent_key_record";

    @BindView(R.id.tvCarNo)
    TextView tvCarNo;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvParkName)
    TextView tvParkName;

    /**
     * The record is put into the intent as a serializable extra, so this is the entry point that
     * supplies what initEventAndData reads.
     */
    public static void start(Context context, DataParkingRecord record) {
        Intent intent = new Intent(context, ParkingRecordDetailActivity.class);
        intent.putExtra(INTENT_KEY_RECORD, record);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_parking_record_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("停车记录详情");
    }

    @Override
    protected void initEventAndData() {
        // Expects the extra set by start; the record's id and type are read on the next lines.
        DataParkingRecord record = (DataParkingRecord) getIntent().getSerializableExtra(INTENT_KEY_RECORD);
        // The passed record is shown first, so the fields are filled while the request for the
        // same id and type runs.
        showParkingRecordData(record);
        mPresenter.getParkingRecord(record.getId(), record.getType());
    }

    @Override
    public void showParkingRecordData(DataParkingRecord dataParkingRecord) {
        tvCarNo.setText(dataParkingRecord.getCarNo());
        // Only type 1 shows the entry label; 2, or any other value, shows exit.
        tvType.setText(dataParkingRecord.getType() == 1 ? "入场" : "出场");
        tvTime.setText(dataParkingRecord.getTime());
        tvParkName.setText(dataParkingRecord.getParkName());
    }

    @Override
    public void requestOrderError() {
    }
}
