/*
 * Shows upgrade text with confirm and cancel buttons, and swaps the buttons for a progress bar
 * once a download starts. Callers set it up with chained setters, attach an OnButtonClickListener
 * and then show it. onCreateView reads the stored text and the singleButton flag when it builds
 * the views; startDown and setDownProgress update those views later. Cancel and the close button
 * report to the listener and dismiss the dialog, while confirm only reports. The back key is
 * swallowed, so the dialog stays open until code closes it.
 */
package com.dalnotec.parking.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotec.parking.R;

public class UpgradeInfoDialog extends BaseDialog implements View.OnClickListener {

    private static final String PAYMENT_MONEY_FLOAT = "payment_money_float";
    private TextView tvUpgradeContent;
    private LinearLayout llButtons;
    private RelativeLayout rlProgress;
    private ProgressBar progressBar;
    private TextView tvProgress;
    private ImageButton btnCloseDialog;
    private boolean singleButton;
    /**
     * This listener is optional. Every callback is guarded by a null check, so clicks still work
     * without a listener and cancel still dismisses.
     */
    private OnButtonClickListener onButtonClickListener;
    /**
     * Holds text set before the view exists, so onCreateView can apply it when it runs.
     */
    private CharSequence upgradeContentText;

    public static UpgradeInfoDialog newInstance() {
        UpgradeInfoDialog fragment = new UpgradeInfoDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout set the dialog's look instead
        // of the default dialog background.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.dialog_upgrade_info, container);
        TextView tvCancel = ButterKnife.findById(view, R.id.tv_cancel);
        ButterKnife.findById(view, R.id.tv_sure).setOnClickListener(this);
        ButterKnife.findById(view, R.id.tv_cancel).setOnClickListener(this);
        btnCloseDialog = ButterKnife.findById(view, R.id.btnCloseDialog);
        btnCloseDialog.setOnClickListener(this);
        rlProgress = ButterKnife.findById(view, R.id.rlProgress);
        progressBar = ButterKnife.findById(view, R.id.progressBar);
        tvProgress = ButterKnife.findById(view, R.id.tvProgress);
        llButtons = ButterKnife.findById(view, R.id.llButtons);
        tvUpgradeContent = ButterKnife.findById(view, R.id.tvUpgradeContent);
        tvUpgradeContent.setText(upgradeContentText);
        // singleButton is read only here, so setSingleButton has an effect only if it is called
        // before the view is created. It hides the cancel text, its divider and the close button,
        // which leaves confirm as the only button.
        if (singleButton) {
            ButterKnife.findById(view, R.id.viewLine).setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            ButterKnife.findById(view, R.id.btnCloseDialog).setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Confirm leaves the dialog open; only the cancel and close paths call dismiss.
            case R.id.tv_sure:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onConfirmClick();
                }
                break;
            case R.id.btnCloseDialog:
            case R.id.tv_cancel:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onCancelClick();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public UpgradeInfoDialog setUpgradeContent(CharSequence upgradeContent) {
        this.upgradeContentText = upgradeContent;
        if (tvUpgradeContent != null) {
            tvUpgradeContent.setText(upgradeContent);
        }
        return this;
    }

    public UpgradeInfoDialog setSingleButton(boolean singleButton) {
        this.singleButton = singleButton;
        return this;
    }

    /**
     * Call this only after onCreateView, because progressBar and tvProgress are assigned only
     * there. The bar gets the raw value while the label is capped, so a value of 120 shows "100%".
     */
    public UpgradeInfoDialog setDownProgress(int progress) {
        progressBar.setProgress(progress);
        tvProgress.setText((progress > 100 ? 100 : progress) + "%");
        return this;
    }

    /**
     * The null checks make this do nothing before the view exists. Afterwards it shows the
     * progress row and hides both the buttons and the close button, so neither cancel path can be
     * reached any more.
     */
    public UpgradeInfoDialog startDown() {
        if (rlProgress != null)
            rlProgress.setVisibility(View.VISIBLE);

        if (llButtons != null)
            llButtons.setVisibility(View.GONE);

        if (btnCloseDialog != null)
            btnCloseDialog.setVisibility(View.GONE);

        return this;
    }

    public interface OnButtonClickListener {
        void onCancelClick();

        void onConfirmClick();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back key, so back never closes this dialog; other keys
            // fall through to BaseDialog.
            case KeyEvent.KEYCODE_BACK:
                /* 按返回键无效 */
                return true;
            default:
                return super.onKey(dialog, keyCode, event);
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
