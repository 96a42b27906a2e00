/*
 * Asks the user to accept a policy text: two bracketed phrases in the text are clickable, and
 * cancel and confirm buttons sit below. Every action goes to the single OnButtonClickListener.
 * Both buttons dismiss the dialog whether or not a listener is set, while span taps only report.
 * The back key is consumed, so the user has to pick a button.
 */
package com.dalnotec.parking.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotec.parking.R;

public class PrivacyPolicyDialog extends BaseDialog implements View.OnClickListener {

    /**
     * @see OnButtonClickListener
     */
    private OnButtonClickListener onButtonClickListener;

    private static final String PAYMENT_MONEY_FLOAT = "payment_money_float";

    /**
     * Arguments are attached empty; nothing is read from them in this class.
     */
    public static PrivacyPolicyDialog newInstance() {
        PrivacyPolicyDialog fragment = new PrivacyPolicyDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the layout's own background shape show through.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.dialog_privacy_policy, container);
        ButterKnife.findById(view, R.id.tv_cancel).setOnClickListener(this);
        ButterKnife.findById(view, R.id.tv_sure).setOnClickListener(this);
        TextView tvService = ButterKnife.findById(view, R.id.tvService);

        // Spans are found by the "《" character and have fixed lengths: 6 characters from the first
        // occurrence and 8 from the last. If the first "《" is at index 10, the first span covers
        // indices 10 to 15. The text must contain "《" and leave room for each length, or setSpan
        // throws an index error. With only one "《", both spans start at the same index.
        String text = tvService.getText().toString();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(text);
        int startI = text.indexOf("《");
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onYszcClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both spans use the same colour resource and drop the default link underline.
                ds.setColor(getResources().getColor(R.color.stock_red_color));
                ds.setUnderlineText(false);
            }
        }, startI, startI + 6, 0);

        startI = text.lastIndexOf("《");
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onServiceClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.stock_red_color));
                ds.setUnderlineText(false);
            }
        }, startI, startI + 8, 0);

        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        tvService.setMovementMethod(LinkMovementMethod.getInstance());
        tvService.setText(sb, TextView.BufferType.SPANNABLE);
        return view;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The listener is told first, then the dialog closes; a null listener still gets the
        // dismiss.
        if (viewId == R.id.tv_cancel) {
            if (onButtonClickListener != null) {
                onButtonClickListener.onCancelClick();
            }
            dismiss();
        } else if (viewId == R.id.tv_sure) {
            if (onButtonClickListener != null) {
                onButtonClickListener.onConfirmClick();
            }
            dismiss();
        }
    }

    /**
     * 设置监听
     *
     * @see OnButtonClickListener
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.onButtonClickListener = listener;
    }

    /**
     * 监听事件
     */
    public interface OnButtonClickListener {

        void onCancelClick();

        void onConfirmClick();

        void onServiceClick();

        void onYszcClick();
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Returning true for every back event keeps the dialog open; all other keys go to the base
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKey(dialogInterface, keyCode, event);
    }
}
