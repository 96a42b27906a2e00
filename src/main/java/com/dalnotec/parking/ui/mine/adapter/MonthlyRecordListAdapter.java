/*
 * Shows a user's monthly-pass applications. Each row shows plate, state, applicant name and phone,
 * park, daily parking window, monthly price, pass length in months, and apply, effect and end
 * times. An icon on the row expands or collapses a section of further details.
 */
package com.dalnotec.parking.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataParkingPlaceInfo;
import com.dalnotec.parking.ui.base.BaseRecyclerViewAdapter;
import com.dalnotec.parking.ui.base.RecyclerViewHolder;
import com.dalnotec.parking.util.TimeUtil;

public class MonthlyRecordListAdapter extends BaseRecyclerViewAdapter<DataParkingPlaceInfo> {

    /**
     * State codes index this array: 0 is failed, 1 pending review, 2 success, so getState must
     * return 0, 1 or 2.
     */
    private final String[] STATE_STATUS = {"失败","待审核","成功"};

    private LayoutInflater inflater;
    private Context context;

    public MonthlyRecordListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.adapter_monthly_record_list, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, DataParkingPlaceInfo item, int position) {
        holder.getTextView(R.id.tvCarNo).setText(item.getCarNo());
        // The same state label fills both tvState and tvStatus.
        holder.getTextView(R.id.tvState).setText(STATE_STATUS[item.getState()]);
        holder.getTextView(R.id.tvApplyTime).setText(item.getApplyTime());
        holder.getTextView(R.id.tvName).setText(item.getName());
        holder.getTextView(R.id.tvPhone).setText(item.getPhone());
        holder.getTextView(R.id.tvParkName).setText(item.getParkName());
        // Both ends are cut from yyyy-MM-dd HH:mm:ss down to HH:mm:ss and joined with a hyphen.
        holder.getTextView(R.id.tvParkingTime).setText(TimeUtil.dateFormat(item.getParkingStart(),"yyyy-MM-dd HH:mm:ss","HH:mm:ss")
        +"-"+TimeUtil.dateFormat(item.getParkingEnd(),"yyyy-MM-dd HH:mm:ss","HH:mm:ss"));
        // The price gets a per-month yuan suffix, and the pass length below gets a months suffix.
        holder.getTextView(R.id.tvMoney).setText(item.getMoney()+"元/月");
        holder.getTextView(R.id.tvCardDeadLine).setText(item.getCardDeadLine()+"个月");
        holder.getTextView(R.id.tvStatus).setText(STATE_STATUS[item.getState()]);
        holder.getTextView(R.id.tvScheduledTime).setText(item.getApplyTime());
        holder.getTextView(R.id.tvEffectTime).setText(item.getEffectTime());
        holder.getTextView(R.id.tvEndTime).setText(item.getEndTime());

//控制器展开
        holder.getImageView(R.id.ivShowMore).setOnClickListener(view -> {
            holder.getView(R.id.llMoreInfoView).setVisibility(holder.getView(R.id.llMoreInfoView).getVisibility() == View.VISIBLE
                    ? View.GONE:View.VISIBLE);
            notifyDataSetChanged();
        });
    }

}
