/*
 * Renders appeal records in a list. Each row shows appeal number, creation time, order number,
 * type, remark, contact name and phone through labeled string resources, plus a status text on a
 * colored badge. The edit and cancel actions appear only for status 0. Rows are inflated in
 * onCreateView and filled in onBindViewHolder, and button taps pass the row's item to the
 * OnAppealClickListener set by the host.
 */
package com.dalnotec.parking.ui.mine.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataAppealInfo;
import com.dalnotec.parking.ui.base.BaseRecyclerViewAdapter;
import com.dalnotec.parking.ui.base.RecyclerViewHolder;

public class AppealListAdapter extends BaseRecyclerViewAdapter<DataAppealInfo> {

    private LayoutInflater inflater;
    private Context context;

    /**
     * Keeps the inflater for building rows and the context for label strings and badge drawables.
     */
    public AppealListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Receives edit and cancel taps; the button handlers call it without a null check, so it must
     * be set before any such tap.
     */
    private OnAppealClickListener onAppealClickListener;

    public void setOnAppealClickListener(OnAppealClickListener onAppealClickListener) {
        this.onAppealClickListener = onAppealClickListener;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.adapter_appeal_list_item, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, DataAppealInfo item, int position) {
        // Every field goes through a format string resource, so label wording and order live in
        // resources rather than here.
        holder.getTextView(R.id.tvAppealNo).setText(context.getString(R.string.appeal_appeal_no_label, item
                .getAp_appealNo()));
        holder.getTextView(R.id.tvStatusTxt).setText(item.getStatusTxt());
        holder.getTextView(R.id.tvCreateTime).setText(context.getString(R.string.appeal_create_time_label, item
                .getAp_createTime()));
        holder.getTextView(R.id.tvOrderNo).setText(context.getString(R.string.appeal_order_no_label, item
                .getAp_orderNo()));
        holder.getTextView(R.id.tvAppealType).setText(context.getString(R.string.appeal_appeal_type_label, item
                .getAppealTypeTxt()));
        // A null or empty remark is passed as "", so the label never prints the text null.
        holder.getTextView(R.id.tvRemark).setText(context.getString(R.string.appeal_remark_label,
                TextUtils.isEmpty(item.getAp_remark()) ? "" : item
                        .getAp_remark()));
        holder.getTextView(R.id.ap_nameTxt).setText(context.getString(R.string.appeal_contact_label, item
                .getAp_name()));
        holder.getTextView(R.id.ap_mobileTxt).setText(context.getString(R.string.appeal_phone_label, item
                .getAp_mobile()));
        // Status 1 (handled) gets the green status background; every other status gets red.
        if (item.getAp_status() == 1){
            holder.getTextView(R.id.tvStatusTxt).setBackground(ContextCompat.getDrawable(context, R.mipmap
                    .icon_appeal_status_green));
        }else {
            holder.getTextView(R.id.tvStatusTxt).setBackground(ContextCompat.getDrawable(context, R.mipmap
                    .icon_appeal_status_red));
        }
        // The update section holding the edit and cancel buttons shows only for status 0. For
        // example, status 0 gives a red badge with the section shown, status 1 a green badge with
        // it hidden, and status 2 a red badge with it hidden.
        holder.getView(R.id.llUpdateInfoView).setVisibility(item.getAp_status() == 0 ? View.VISIBLE : View.GONE);
        // Listeners are replaced on every bind and capture this bind's item, so a recycled row
        // never reports the item it showed before.
        holder.getView(R.id.btnEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAppealClickListener.onModifyClick(item);
            }
        });
        holder.getView(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAppealClickListener.onCancelClick(item);
            }
        });
    }

    /**
     * Host callbacks for a row's edit and cancel buttons; each receives the item bound to that
     * row.
     */
    public interface OnAppealClickListener {

        /**
         * 申诉修改
         * @param item
         */
        void onModifyClick(DataAppealInfo item);

        /**
         * 申诉取消
         * @param item
         */
        void onCancelClick(DataAppealInfo item);

    }
}
