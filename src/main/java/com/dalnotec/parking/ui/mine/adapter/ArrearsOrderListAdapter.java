/*
 * Shows arrears parking orders. Each row displays the plate number, entry and exit times and the
 * amount after a ¥ sign. The BGA base adapter builds rows from adapter_arrears_order_item and
 * calls fillData for each one. Each row's detail button passes that row's item to an
 * OnOrderItemClickListener.
 */
package com.dalnotec.parking.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataArrearsOrderInfo;

public class ArrearsOrderListAdapter extends BGARecyclerViewAdapter<DataArrearsOrderInfo> {

    private LayoutInflater inflater;
    private Context context;

    /**
     * Gives the RecyclerView and the row layout to the base adapter, which creates the rows
     * itself.
     */
    public ArrearsOrderListAdapter(Context context, RecyclerView recyclerView) {
        super(recyclerView, R.layout.adapter_arrears_order_item);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    private  OnOrderItemClickListener onOrderItemClickListener;

    public void setOnOrderItemClickListener(OnOrderItemClickListener onOrderItemClickListener) {
        this.onOrderItemClickListener = onOrderItemClickListener;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DataArrearsOrderInfo item) {
        helper.getTextView(R.id.tvCarNo).setText(item.getCarNo());
        helper.getTextView(R.id.tvDriveInTime).setText(item.getDriveInTime());
        helper.getTextView(R.id.tvDriveOutTime).setText(item.getDriveOutTime());
        // The amount is concatenated as it comes, with no rounding or padding.
        helper.getTextView(R.id.tvPayAmount).setText("¥"+item.getPayAmount());

        // The listener field is read at tap time, so it may be set after binding but must be set
        // before any detail tap.
        helper.getTextView(R.id.btnDetail).setOnClickListener(view -> {
            onOrderItemClickListener.onDetailClick(item);
        });
    }


    public interface OnOrderItemClickListener {

        /**
         * 查看详情
         * @param item
         */
        void onDetailClick(DataArrearsOrderInfo item);

    }
}
