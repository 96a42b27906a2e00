package com.dalnotec.parking.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotec.parking.R;

/**
 * 提示框: 一段文字, 确定/取消两个按钮或一个按钮; 点击按钮后关闭
 */
public class AlertDialog extends Dialog {

    private CharSequence message;
    private CharSequence textCancel;
    private CharSequence textSure;
    @Nullable
    private DialogInterface.OnClickListener cancelListener;
    @Nullable
    private DialogInterface.OnClickListener sureListener;
    private boolean singleButton;

    public AlertDialog(@NonNull Context context) {
        super(context, R.style.ThemeDeviceAlertDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rule_alert);
        ButterKnife.findById(this, R.id.tvTitle).setVisibility(View.GONE);
        TextView tvContent = ButterKnife.findById(this, R.id.tvContent);
        tvContent.setText(message);
        TextView tvCancel = ButterKnife.findById(this, R.id.btn_cancel);
        if (textCancel != null) {
            tvCancel.setText(textCancel);
        }
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(AlertDialog.this, DialogInterface.BUTTON_NEGATIVE);
            }
            dismiss();
        });
        TextView tvSure = ButterKnife.findById(this, R.id.btn_sure);
        if (textSure != null) {
            tvSure.setText(textSure);
        }
        tvSure.setOnClickListener(v -> {
            if (sureListener != null) {
                sureListener.onClick(AlertDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
        });
        if (singleButton) {
            tvCancel.setVisibility(View.GONE);
            tvSure.setBackgroundResource(R.drawable.blue_btn_background_bottom_corner);
        }
    }

    public AlertDialog setTextView(CharSequence message) {
        this.message = message;
        return this;
    }

    public AlertDialog setCancelButton(CharSequence textCancel, @Nullable DialogInterface.OnClickListener listener) {
        this.textCancel = textCancel;
        this.cancelListener = listener;
        return this;
    }

    public AlertDialog setSureButton(CharSequence textSure, @Nullable DialogInterface.OnClickListener listener) {
        this.singleButton = false;
        this.textSure = textSure;
        this.sureListener = listener;
        return this;
    }

    public AlertDialog setSingleButton(CharSequence textSure, @Nullable DialogInterface.OnClickListener listener) {
        this.singleButton = true;
        this.textSure = textSure;
        this.sureListener = listener;
        return this;
    }
}
