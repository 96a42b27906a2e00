/*
 * Reuses RuleDialog for a message-only prompt, hiding its tvTitle view once the dialog is created.
 */
package com.dalnotec.parking.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;

import com.dalnotec.parking.R;

/**
 * 提示框: 一段文字, 确定/取消两个按钮或一个按钮; 即没有标题的 RuleDialog
 */
public class AlertDialog extends RuleDialog {

    public AlertDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and the title stays hidden for the dialog's lifetime.
        ButterKnife.findById(this, R.id.tvTitle).setVisibility(View.GONE);
    }

    /**
     * Returns this so the setter can be chained.
     */
    public AlertDialog setTextView(CharSequence message) {
        setContent(message);
        return this;
    }
}
