/*
 * Binds order beans into rows of a list, inflating the same row layout for every view type. Each
 * bind fills the text fields with their Chinese labels and turns the order type and state codes
 * into names through the enums. It also decides which parts of the row show: payment info and the
 * appeal button depend on the order type, and the pay button depends on the order state. Clicks on
 * the appeal and pay buttons pass the bound bean to the listener given through
 * setOnOrderListClickListener. That listener must be set before any button is tapped, because the
 * click lambdas call it directly.
 */
package com.dalnotec.parking.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.OrderInfoBean;
import com.dalnotec.parking.model.enums.OrderState;
import com.dalnotec.parking.model.enums.OrderTypeEnum;
import com.dalnotec.parking.ui.base.BaseRecyclerViewAdapter;
import com.dalnotec.parking.ui.base.RecyclerViewHolder;

/**
 * 订单列表
 */
public class OrderListAdapter extends BaseRecyclerViewAdapter<OrderInfoBean> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Null until setOnOrderListClickListener runs; both click lambdas call it without checking.
     */
    private OnOrderListClickListener onOrderListClickListener;

    public void setOnOrderListClickListener(OnOrderListClickListener onOrderListClickListener) {
        this.onOrderListClickListener = onOrderListClickListener;
    }

    public interface OnOrderListClickListener {
        /**
         * 申诉界面
         *
         * @param orderInfo
         */
        void onAppealClick(OrderInfoBean orderInfo);

        /**
         * 支付点击
         *
         * @param orderInfo
         */
        void onPaymentClick(OrderInfoBean orderInfo);
    }

    private int orderType;

    public OrderListAdapter(Context context, int orderType) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.orderType = orderType;
    }

    @Override
    public View onCreateView(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row correct layout params while
        // leaving the attaching to RecyclerView; attaching here would make RecyclerView fail when
        // it adds the child.
        return inflater.inflate(R.layout.adapter_order_list_item, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, OrderInfoBean orderInfoBean, int position) {
        recyclerViewHolder.getTextView(R.id.tvCarNo).setText(orderInfoBean.getCarNo());
        recyclerViewHolder.getTextView(R.id.tvOrderNo).setText("订单编号：" + orderInfoBean.getOrderNo());
        recyclerViewHolder.getTextView(R.id.tvOrderType).setText("订单类型：" + OrderTypeEnum.getNameByCode(orderInfoBean.getOrderType()));
        recyclerViewHolder.getTextView(R.id.tvParkCodeName).setText("车场名称：" + orderInfoBean.getParkCodeName());
        recyclerViewHolder.getTextView(R.id.tvEnterTime).setText("入场时间：" + orderInfoBean.getEnterTime());
        recyclerViewHolder.getTextView(R.id.tvPayStatus).setText(OrderState.getNameByCode(orderInfoBean.getOrderState()));

        // Both this line and the next test for TYPE_TEMP, so any other order type hides the
        // payment block and the appeal button; GONE also frees their space in the layout.
        recyclerViewHolder.getView(R.id.llPaymentInfo).setVisibility(orderInfoBean.getOrderType() == OrderTypeEnum.TYPE_TEMP.getCode() ? View.VISIBLE : View.GONE);
        recyclerViewHolder.getView(R.id.btnAppeal).setVisibility(orderInfoBean.getOrderType() == OrderTypeEnum.TYPE_TEMP.getCode() ? View.VISIBLE : View.GONE);
        // The pay button ignores the order type and shows for any of three states (ZFWLC, DFK or
        // DZF); every other state hides it.
        recyclerViewHolder.getView(R.id.btnPayment).setVisibility((orderInfoBean.getOrderState() == OrderState.STATE_ZFWLC.getCode()
                || orderInfoBean.getOrderState() == OrderState.STATE_DFK.getCode()
                || orderInfoBean.getOrderState() == OrderState.STATE_DZF.getCode()) ? View.VISIBLE : View.GONE);

        // Listeners are set again on every bind because holders are recycled; each lambda captures
        // the bean for this position, so a tap reports the order now shown and not an earlier one.
        recyclerViewHolder.getTextView(R.id.btnAppeal).setOnClickListener(view -> onOrderListClickListener.onAppealClick(orderInfoBean));
        recyclerViewHolder.getView(R.id.btnPayment).setOnClickListener(view -> onOrderListClickListener.onPaymentClick(orderInfoBean));
    }
}
