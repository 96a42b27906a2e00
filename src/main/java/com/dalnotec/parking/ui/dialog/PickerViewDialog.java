/*
 * Shows a string array in a bottom-anchored list dialog and reports the tapped row's index to a
 * registered callback. A constructor loads the array into listStr, onCreate sizes the window,
 * binds views through the overridden setContentView and fills the list adapter, and the row click
 * listener reads the callback only at tap time. The callback can therefore be set at any point
 * before the user taps a row. The cancel label only closes the dialog and reports nothing.
 */
package com.dalnotec.parking.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnotec.parking.R;

public class PickerViewDialog extends Dialog {

    @BindView(R.id.rcvList)
    ListView rcvList;

    @BindView(R.id.tv_dialog_title)
    TextView tvTitle;

    /**
     * Starts as an empty array so the adapter built in onCreate never receives null when no
     * resource was given.
     */
    private String[] listStr = new String[0];

    private String title;

    public PickerViewDialog(@NonNull Context context) {
        // Without res, listStr stays empty, so onCreate builds an empty list.
        super(context, R.style.ThemeDeviceAlertDialogStyle);
    }

    public PickerViewDialog(@NonNull Context context, int res) {
        super(context, R.style.ThemeDeviceAlertDialogStyle);
        // The array is read once, at construction; res must name a string-array resource, or the
        // Resources lookup throws before the dialog exists.
        listStr = getContext().getResources().getStringArray(res);
    }

    /**
     * Unlike the other constructors, this one does not apply the custom theme and leaves listStr
     * empty.
     */
    protected PickerViewDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvTitle and rcvList are only bound after this call, because the overridden
        // setContentView runs ButterKnife.bind; touching them earlier would hit null fields.
        setContentView(R.layout.dialog_picker_view);
        getWindow().setWindowAnimations(R.style.dialog_anim_style);
        // Full width, content height and bottom gravity together make the dialog sit as a sheet
        // along the bottom edge.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        // An empty or null title keeps whatever text the layout already has.
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
        PickerListAdapter pickerListAdapter = new PickerListAdapter(getContext(), listStr);
        rcvList.setAdapter(pickerListAdapter);
        // position is the zero-based index into listStr, so tapping the third row passes 2.
        rcvList.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog is dismissed only when a callback is set; with no callback a tap leaves
            // it open.
            if (onSelectPickerItem != null) {
                onSelectPickerItem.onSelect(position);
                dismiss();
            }
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        // super must run first so the views exist in the window before ButterKnife looks them up
        // by id.
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_cancel)
    void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismissDialog();
        }
    }

    private void dismissDialog() {
        // The isShowing guard means a click on a dialog that is not shown does nothing.
        if (this.isShowing())
            this.dismiss();
    }

    public interface OnSelectPickerItem {
        void onSelect(int position);
    }

    private OnSelectPickerItem onSelectPickerItem;

    public void setOnSelectPickerItem(OnSelectPickerItem onSelectPickerItem) {
        this.onSelectPickerItem = onSelectPickerItem;
    }

    /**
     * Draws each array entry as a single text row.
     */
    private class PickerListAdapter extends ArrayAdapter<String> {

        /**
         * Constructor
         *
         * @param context  The current context.
         * @param objects  The objects to represent in the ListView.
         */
        public PickerListAdapter(@NonNull Context context, @NonNull String[] objects) {
            super(context, R.layout.adapter_pricker_item, objects);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored, so rows are never
            // reused.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_pricker_item, parent, false);
            TextView tvPickerItem = view.findViewById(R.id.tvPrickerItem);
            tvPickerItem.setText(getItem(position));
            return view;
        }
    }
}
