/*
 * Shows search results or history entries as rows with a title and an address, inflating every row
 * from one layout. Tapping a row's info area passes that row's SearchParkBean to the listener from
 * setOnListClickListener, and taps are ignored while no listener is set.
 */
package com.dalnotec.parking.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.SearchParkBean;
import com.dalnotec.parking.ui.base.BaseRecyclerViewAdapter;
import com.dalnotec.parking.ui.base.RecyclerViewHolder;

public class SearchParkListAdapter extends BaseRecyclerViewAdapter<SearchParkBean> {

    private LayoutInflater    inflater;
    private OnListClickListener onListClickListener;
    private Context context;

    public SearchParkListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setOnListClickListener(OnListClickListener onNavigationClick) {
        this.onListClickListener = onNavigationClick;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.adapter_search_park_item, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, SearchParkBean data, int position) {
        holder.getTextView(R.id.tvPoiName).setText(data.getTitle());
        holder.getTextView(R.id.tvPoiAddress).setText(data.getAddress());
        // A fresh listener is attached on each bind so a reused view reports its current item, not
        // the one it first showed.
        holder.getView(R.id.rlNavigationInfoView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onListClickListener != null) {
                    onListClickListener.onNavigationClick(data);
                }
            }
        });

    }

    public interface OnListClickListener {
        void onNavigationClick(SearchParkBean searchPark);
    }
}
