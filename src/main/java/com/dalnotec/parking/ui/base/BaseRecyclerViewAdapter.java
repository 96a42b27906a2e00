/*
 * Adapter over a list of items: onCreateViewHolder wraps the subclass's view in a
 * RecyclerViewHolder, and onBindViewHolder sets the item click listener before passing holder,
 * item and position to the subclass's typed bind method.
 */
package com.dalnotec.parking.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表Adapter基类: 持有数据并分发条目点击
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    public interface OnItemClick<T> {
        void onItemClick(View view, T data);
    }

    private List<T> mData = new ArrayList<>();
    private OnItemClick<T> onItemClick;

    public abstract View onCreateView(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerViewHolder holder, T data, int position);

    public void setOnItemClick(OnItemClick<T> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setData(List<T> data) {
        // Keeps the caller's list itself, not a copy, and null becomes an empty list; no notify
        // call is made here.
        mData = data == null ? new ArrayList<>() : data;
    }

    public void appendData(List<T> data) {
        if (data != null) {
            // Appends into the current list, which may be the caller's own list from setData; no
            // notify call is made.
            mData.addAll(data);
        }
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(onCreateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The item is captured per bind, so a click reports the item bound at that moment.
        T data = mData.get(position);
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, so setOnItemClick also works after binding.
            if (onItemClick != null) {
                onItemClick.onItemClick(v, data);
            }
        });
        onBindViewHolder(holder, data, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
