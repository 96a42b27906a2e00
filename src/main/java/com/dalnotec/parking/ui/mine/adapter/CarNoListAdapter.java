/*
 * Lists the user's vehicles. Each row shows the plate number, a default icon when isDefault is 1,
 * and the authentication status name. It also shows an unauthorized hint when the status equals
 * STATUS_UNAUTHORIZED's code. Only the final row shows the trailing lastView. Taps on the status
 * text, edit button and delete button reach an optional OnCarNoItemClickListener with the row's
 * item.
 */
package com.dalnotec.parking.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataCarInfo;
import com.dalnotec.parking.model.enums.AuthenticationStatus;
import com.dalnotec.parking.ui.base.BaseRecyclerViewAdapter;
import com.dalnotec.parking.ui.base.RecyclerViewHolder;

public class CarNoListAdapter extends BaseRecyclerViewAdapter<DataCarInfo> {

    private LayoutInflater inflater;
    private Context context;

    public CarNoListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    private OnCarNoItemClickListener onCarNoItemClickListener;

    public void setOnCarNoItemClickListener(OnCarNoItemClickListener onCarNoItemClickListener) {
        this.onCarNoItemClickListener = onCarNoItemClickListener;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.adapter_car_no_item, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, DataCarInfo item, int position) {
        holder.getTextView(R.id.tvCarNo).setText(item.getCarNo());
        // Only the value 1 marks the default car; any other value hides the icon.
        holder.getImageView(R.id.ivDefault).setVisibility(item.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
        // The status label is looked up by its numeric code through AuthenticationStatus.
        holder.getTextView(R.id.tvAuthentication).setText(AuthenticationStatus.getNameByCode(item
                .getIsAuthentication()));
        holder.getView(R.id.llUnauthorizedTips).setVisibility(AuthenticationStatus.STATUS_UNAUTHORIZED.getCode()
                == item.getIsAuthentication() ? View.VISIBLE : View.GONE);
        // position+1 == getItemCount() holds only for the final row; with 3 items, only position 2
        // shows lastView.
        holder.getView(R.id.lastView).setVisibility(position+1 == getItemCount() ? View.VISIBLE : View.GONE);

        // Each handler checks the listener at tap time, so taps made before
        // setOnCarNoItemClickListener are ignored instead of failing.
        holder.getTextView(R.id.tvAuthentication).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCarNoItemClickListener != null){
                    onCarNoItemClickListener.onAuthenClick(item);
                }

            }
        });
        holder.getTextView(R.id.btnEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCarNoItemClickListener != null){
                    onCarNoItemClickListener.onEditClick(item);
                }
            }
        });
        holder.getTextView(R.id.btnDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCarNoItemClickListener != null){
                    onCarNoItemClickListener.onDeleteClick(item);
                }
            }
        });
    }

    /**
     * Host callbacks for a row's authentication, edit and delete actions; each receives the item
     * bound to that row.
     */
    public interface OnCarNoItemClickListener {

        /**
         * 点击认证
         * @param item
         */
        void onAuthenClick(DataCarInfo item);

        /**
         * 点击编辑
         * @param item
         */
        void onEditClick(DataCarInfo item);

        /**
         * 点击删除
         * @param item
         */
        void onDeleteClick(DataCarInfo item);

    }
}
