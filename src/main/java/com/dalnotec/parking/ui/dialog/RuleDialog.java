/*
 * Alert with an optional title, body text and either two buttons or a single confirm button. The
 * setters store values and return this for chaining, and onCreate copies them into the views when
 * the dialog is first built. Only setContent and setRuleTitle also update views already on screen;
 * the button setters take effect only if they run before onCreate.
 */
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

public class RuleDialog extends Dialog {

    private Context context;

    private TextView tvTitle;

    private TextView tvContent;

    private CharSequence content;

    private CharSequence title;

    private CharSequence textCancel;

    private CharSequence textSure;

    @Nullable
    private DialogInterface.OnClickListener cancelListener;

    @Nullable
    private DialogInterface.OnClickListener sureListener;

    /**
     * The last call among setSureButton and setSingleButton decides the value.
     */
    private boolean singleButton;

    public RuleDialog(@NonNull Context context) {
        super(context, R.style.ThemeDeviceAlertDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rule_alert);
        tvTitle = ButterKnife.findById(RuleDialog.this, R.id.tvTitle);
        // A null title keeps the layout's default text, but content is applied even when null,
        // which leaves the body empty.
        if (title != null)
            tvTitle.setText(title);
        tvContent = ButterKnife.findById(RuleDialog.this, R.id.tvContent);
        tvContent.setText(content);
        TextView tvCancel = ButterKnife.findById(RuleDialog.this, R.id.btn_cancel);
        if (textCancel != null)
            tvCancel.setText(textCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets this dialog and BUTTON_NEGATIVE, and the dismiss below runs
                // whether or not a listener is set.
                if (cancelListener != null)
                    cancelListener.onClick(RuleDialog.this, DialogInterface.BUTTON_NEGATIVE);
                dismiss();
            }
        });

        TextView tvSure = ButterKnife.findById(RuleDialog.this, R.id.btn_sure);
        if (textSure != null)
            tvSure.setText(textSure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureListener != null) {
                    sureListener.onClick(RuleDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
                dismiss();
            }
        });

        // In single mode the cancel view is removed from the layout and the confirm view takes a
        // bottom-corner background to fill the row.
        if (singleButton) {
            tvCancel.setVisibility(View.GONE);
            tvSure.setBackgroundResource(R.drawable.blue_btn_background_bottom_corner);
        }
    }

    /**
     * Before onCreate tvContent is null, so the value is only stored and applied later.
     */
    public RuleDialog setContent(CharSequence content) {
        this.content = content;
        if (tvContent != null)
            tvContent.setText(this.content);
        return this;
    }

    public RuleDialog setRuleTitle(CharSequence title) {
        this.title = title;
        if (tvTitle != null)
            tvTitle.setText(this.title);
        return this;
    }

    /**
     * No view is touched here, so a call after the dialog is built changes nothing on screen.
     */
    public RuleDialog setCancelButton(CharSequence textCancel, @Nullable DialogInterface.OnClickListener listener) {
        this.textCancel = textCancel;
        this.cancelListener = listener;
        return this;
    }

    public RuleDialog setSureButton(CharSequence textSure, @Nullable DialogInterface.OnClickListener listener) {
        // Resets single mode, so calling setSingleButton and then setSureButton gives two buttons.
        this.singleButton = false;
        this.textSure = textSure;
        this.sureListener = listener;
        return this;
    }

    public RuleDialog setSingleButton(CharSequence textSure, @Nullable DialogInterface.OnClickListener listener) {
        this.singleButton = true;
        this.textSure = textSure;
        this.sureListener = listener;
        return this;
    }

}
