/*
 * Bottom-anchored dialog with take-picture, album and cancel entries: any click dismisses it, then
 * calls the matching listener method, while cancel calls none.
 */
package com.dalnotec.parking.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnotec.parking.R;

/**
 * 选择图片: 拍照或从相册选择
 */
public class SelectPhotoDialog extends Dialog {

    @BindView(R.id.tv_dialog_title)
    TextView tvTitle;

    /**
     * Required; onClick calls it without a null check, so pass a non-null listener.
     */
    private final OnSelectPhotoListener listener;

    public interface OnSelectPhotoListener {
        void onTakePicture();

        void onSelectAlbum();
    }

    public SelectPhotoDialog(@NonNull Context context, OnSelectPhotoListener listener) {
        super(context, R.style.ThemeDeviceAlertDialogStyle);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_photo);
        // Binding after setContentView lets the title view be found.
        ButterKnife.bind(this);
        if (getWindow() != null) {
            // The window may be null; gravity BOTTOM pins the dialog to the screen bottom.
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_select_album, R.id.tv_take_picture})
    void onClick(View view) {
        // Dismissal comes first, so the callback runs with the dialog already closing.
        dismiss();
        if (view.getId() == R.id.tv_take_picture) {
            listener.onTakePicture();
        } else if (view.getId() == R.id.tv_select_album) {
            listener.onSelectAlbum();
        }
    }
}
