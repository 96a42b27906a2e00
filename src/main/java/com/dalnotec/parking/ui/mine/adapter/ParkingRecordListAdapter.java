/*
 * Renders parking entry and exit records as list rows. Each bind builds one label from the
 * record's type and uses it twice: as the type text and as the prefix of the time line.
 */
package com.dalnotec.parking.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataParkingRecord;
import com.dalnotec.parking.ui.base.BaseRecyclerViewAdapter;
import com.dalnotec.parking.ui.base.RecyclerViewHolder;

/**
 * 停车记录
 */
public class ParkingRecordListAdapter extends BaseRecyclerViewAdapter<DataParkingRecord> {
    private LayoutInflater inflater;
    private Context context;

    public ParkingRecordListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View onCreateView(ViewGroup viewGroup, int viewType) {
        // The row layout is inflated without attaching it, so RecyclerView can add it to the list
        // itself.
        return inflater.inflate(R.layout.adapter_parking_record, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, DataParkingRecord parkRecordInfo, int position) {
        String title;
        // Only type 1 gives the entry label; any other value, including 0 or an unknown code,
        // falls to the exit label. For example, type 2 gives "出场" and a time line of "出场时间："
        // followed by the time.
        if (parkRecordInfo.getType() == 1) {
            title = "入场";
        } else {
            title = "出场";
        }
        recyclerViewHolder.getTextView(R.id.tvCarNo).setText(parkRecordInfo.getCarNo());
        recyclerViewHolder.getTextView(R.id.tvType).setText(title);
        recyclerViewHolder.getTextView(R.id.tvTime).setText(title + "时间：" + parkRecordInfo.getTime());
        recyclerViewHolder.getTextView(R.id.tvParkName).setText("车场名称：" + parkRecordInfo.getParkName());
    }
}
