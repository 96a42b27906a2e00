/*
 * Lists parking lots that offer monthly passes. Each row shows name, address, pass type, price,
 * daily time window, remark, a Glide image, distance and places left. The apply button is enabled
 * only while places remain. Distance comes from the item when positive; otherwise AMapUtils
 * computes it from the location stored in preferences to the item's coordinates. Apply taps and
 * taps on the image area reach an optional OnItemClickListener as onApplyClick and onNavClick.
 */
package com.dalnotec.parking.ui.mine.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataParkingPlaceInfo;
import com.dalnotec.parking.ui.base.BaseRecyclerViewAdapter;
import com.dalnotec.parking.ui.base.RecyclerViewHolder;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.util.TimeUtil;

public class MonthlyListAdapter extends BaseRecyclerViewAdapter<DataParkingPlaceInfo> {

    private LayoutInflater inflater;
    private Context context;

    public MonthlyListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.adapter_monthly_list_item, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, DataParkingPlaceInfo item, int position) {
        holder.getTextView(R.id.tvParkName).setText(item.getParkName());
        holder.getTextView(R.id.tvAddress).setText(item.getAddress());
        holder.getTextView(R.id.tvMonthlyType).setText(item.getMonthlyType());
        holder.getTextView(R.id.tvMoney).setText(String.valueOf(item.getMoney()));
        // Start and end arrive in yyyy-MM-dd HH:mm:ss form and are cut down to their HH:mm:ss part
        // before filling the two-argument label.
        holder.getTextView(R.id.tvTimeStart).setText(context.getString(R.string.monthly_item_time_label,TimeUtil
                .dateFormat(item.getTimeStart(),"yyyy-MM-dd HH:mm:ss","HH:mm:ss"),
                TimeUtil.dateFormat(item.getTimeEnd(),"yyyy-MM-dd HH:mm:ss","HH:mm:ss")));
        holder.getTextView(R.id.tvRemark).setText(item.getRemark());


        // The image is center-cropped and then given rounded corners of radius 4; a failed load
        // shows img_park_empty.
        Glide.with(context).load(item.getUpImgs())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners( 4)).error(R.mipmap.img_park_empty))
                .into(holder.getImageView(R.id.ivParkUpImg));

        // The listener is checked at tap time, so a row tapped before setOnItemClickListener does
        // nothing.
        holder.getTextView(R.id.btnApply).setOnClickListener(view -> {
            if (onItemClickListener != null){
                onItemClickListener.onApplyClick(item);
            }
        });


        // The saved coordinates are read as strings with an empty default, and the check below
        // treats empty as no stored location.
        String latitude = PreferenceUtils.getString("file_common","common_location_latitude","");
        String longitude = PreferenceUtils.getString("file_common","common_location_longitude","");
        // A positive distance from the item is shown as given, and no computation is done.
        if (item.getDistance() > 0){
            holder.getTextView(R.id.tvDistance).setText(context.getString(R.string.distance_label,item.getDistance()));
        }else{
            // Computed only when both saved coordinates are present and both item coordinates are
            // positive; otherwise the text is cleared, so a recycled row keeps no older value.
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude) && item.getLocationY() > 0 && item.getLocationX() >0){
                LatLng start = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                // LatLng takes latitude first, so locationY is used as latitude and locationX as
                // longitude; the result is a straight-line distance.
                LatLng end = new LatLng(item.getLocationY(), item.getLocationX());
                float distance = AMapUtils.calculateLineDistance(start, end);
                holder.getTextView(R.id.tvDistance).setText(context.getString(R.string.distance_label,distance));
            } else {
                // The text is cleared rather than skipped, so a recycled row keeps no distance
                // from its previous item.
                holder.getTextView(R.id.tvDistance).setText("");
            }

        }
        // Tapping the image and info area goes to onNavClick with this row's item.
        holder.getView(R.id.rlParkImageInfoView).setOnClickListener(view -> {
            if (onItemClickListener != null){
                onItemClickListener.onNavClick(item);
            }
        });

//查看是否有名额
        holder.getTextView(R.id.btnApply).setEnabled(item.getNumber() - item.getMinuend() > 0);
        // Places left equals number minus minuend. At 30 or more, grey text says places are ample;
        // below 30, red text gives the count. For example, number 50 and minuend 35 gives 15,
        // shown in red; 0 left also disables apply.
        holder.getTextView(R.id.tvNumber).setText(item.getNumber() - item.getMinuend() >= 30 ? "余位充足" : "剩余" + (item.getNumber() - item.getMinuend()));
        holder.getTextView(R.id.tvNumber).setTextColor(ContextCompat.getColor(context, item.getNumber() - item.getMinuend() >= 30 ?
                R.color.text_grey_666666 : R.color.stock_red_color));
    }
//监聽
    public interface OnItemClickListener {

        /**
         * 申请月卡
         * @param item
         */
        void onApplyClick(DataParkingPlaceInfo item);

        /**
         * Called when a row's image and info area is tapped.
         */
        void onNavClick(DataParkingPlaceInfo item);

    }
}
