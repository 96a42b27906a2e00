/*
 * Renders payment log records as list rows. Each bind copies six fields of the record into text
 * views with no labels added. Only the payment status goes through a lookup, from its code to a
 * name in PaymentStatus.
 */
package com.dalnotec.parking.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataPayLogInfo;
import com.dalnotec.parking.model.enums.PaymentStatus;
import com.dalnotec.parking.ui.base.BaseRecyclerViewAdapter;
import com.dalnotec.parking.ui.base.RecyclerViewHolder;

/**
 * 缴费记录
 */
public class PayLogListAdapter extends BaseRecyclerViewAdapter<DataPayLogInfo> {
    private LayoutInflater inflater;
    private Context context;

    public PayLogListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View onCreateView(ViewGroup viewGroup, int viewType) {
        // Every view type uses the same row layout, inflated unattached so RecyclerView can add
        // it.
        return inflater.inflate(R.layout.adapter_pay_log_list, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, DataPayLogInfo payLogInfo, int position) {
        recyclerViewHolder.getTextView(R.id.tvParkName).setText(payLogInfo.getParkName());
        recyclerViewHolder.getTextView(R.id.tvPayTime).setText(payLogInfo.getPayTime());
        recyclerViewHolder.getTextView(R.id.tvReceiveExpense).setText(payLogInfo.getReceiveExpense());
        // The only field that is converted; all the others are set exactly as the bean returns
        // them.
        recyclerViewHolder.getTextView(R.id.tvPaymentStatus).setText(PaymentStatus.getNameByCode(payLogInfo.getPaymentStatus()));
        recyclerViewHolder.getTextView(R.id.tvCarNo).setText(payLogInfo.getCarNo());
        recyclerViewHolder.getTextView(R.id.tvTempOrderNo).setText(payLogInfo.getTempOrderNo());
    }
}
