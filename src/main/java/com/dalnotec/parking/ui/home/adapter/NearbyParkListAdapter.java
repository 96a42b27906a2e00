/*
 * Binds nearby parking-lot records to list rows: name, free and total space counts, distance, a
 * type icon and a fee notice. Every row is inflated from one layout whatever the view type. Each
 * row's navigation button hands its record to the listener given to setOnNavigationClick. The
 * click handler calls that listener directly, so it has to be set before any button is pressed.
 */
package com.dalnotec.parking.ui.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataNearbyParkInfo;
import com.dalnotec.parking.ui.base.BaseRecyclerViewAdapter;
import com.dalnotec.parking.ui.base.RecyclerViewHolder;

public class NearbyParkListAdapter extends BaseRecyclerViewAdapter<DataNearbyParkInfo> {

    private LayoutInflater inflater;
    private OnNavigationClick onNavigationClick;
    /**
     * Kept for the ContextCompat drawable lookups done while binding.
     */
    private Context         context;

    public NearbyParkListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while parent still lets
        // the layout params resolve.
        return inflater.inflate(R.layout.adapter_nearby_park_item, parent, false);
    }

    public void setOnNavigationClick(OnNavigationClick onNavigationClick) {
        this.onNavigationClick = onNavigationClick;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, DataNearbyParkInfo data, int position) {
        holder.getTextView(R.id.tvParkName).setText(data.getParkName());
        holder.getTextView(R.id.tvSurplusParkingLotNum).setText(String.valueOf(data.getSurplusParkingLotNum()));
        holder.getTextView(R.id.tvParkingLotNum).setText(String.valueOf(data.getParkingLotNum()));
        // The distance is concatenated as returned, with no formatting, so 1.5 shows as
        // "距离：1.5km".
        holder.getTextView(R.id.tvDistance).setText("距离："+data.getDistance()+"km");

        // The purple icon and the plain fee notice are defaults, so types outside 1 to 4 show
        // them, and type 2 sets the same purple icon again. Only type 3 changes the notice, adding
        // the reservation-time limit, and it uses the orange icon.
        Drawable intoDrawable = ContextCompat.getDrawable(context,R.mipmap.icon_park_purple);
        String  msg = "收费规则以实际现场为准" ;
        if (data.getParkType() == 1){
            intoDrawable = ContextCompat.getDrawable(context,R.mipmap.icon_park_blue);
        }else if (data.getParkType() == 2){
            intoDrawable = ContextCompat.getDrawable(context,R.mipmap.icon_park_purple);
        }else if (data.getParkType() == 3){
            msg = "收费规则以实际现场为准，限预约时段预约入场" ;
            intoDrawable = ContextCompat.getDrawable(context,R.mipmap.icon_park_orange);
        }else if (data.getParkType() == 4){
            intoDrawable = ContextCompat.getDrawable(context,R.mipmap.icon_park_red);
        }
        holder.getImageView(R.id.ivParkTypeImg).setImageDrawable(intoDrawable);
        holder.getTextView(R.id.tvRules).setText(msg);

        // The listener is set again on every bind so a recycled row reports the record it
        // currently shows.
        holder.getView(R.id.btnNavigation).setOnClickListener(view -> {onNavigationClick.onNavigationClick(data);});
    }


    public interface OnNavigationClick {
        void onNavigationClick(DataNearbyParkInfo parkInfo);
    }
}
