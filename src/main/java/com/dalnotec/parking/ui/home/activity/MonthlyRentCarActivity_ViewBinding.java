/*
 * Binds MonthlyRentCarActivity's twelve view fields and routes clicks on five views to
 * onViewClick. The constructor looks up each required view by id and stores it on the activity.
 * Views that get click handlers are also kept here, so unbind can remove their listeners. unbind
 * clears the target, then every field and listener, and throws if it is called twice.
 */
package com.dalnotec.parking.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;

public class MonthlyRentCarActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the bindings as already
     * cleared.
     */
    private MonthlyRentCarActivity target;

    /**
     * Views that hold listeners, kept only so unbind can detach them.
     */
    private View view2131296731;
    private View view2131296562;
    private View view2131296563;
    private View view2131296564;
    private View view2131296323;

    @UiThread
    public MonthlyRentCarActivity_ViewBinding(MonthlyRentCarActivity target) {
        // Lookups search the window's decor view, so the content layout has to be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthlyRentCarActivity_ViewBinding(final MonthlyRentCarActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredViewAsType throw and name the field in the message. A
        // view of a different class fails the cast check in the same way.
        target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rlContentView, "field 'rlContentView'", RelativeLayout.class);
        target.tvTopParkName = Utils.findRequiredViewAsType(source, R.id.tvTopParkName, "field 'tvTopParkName'", TextView.class);
        target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
        target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tvParkName, "field 'tvParkName'", TextView.class);
        target.tvPayMonth = Utils.findRequiredViewAsType(source, R.id.tvPayMonth, "field 'tvPayMonth'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
        target.tvRentType = Utils.findRequiredViewAsType(source, R.id.tvRentType, "field 'tvRentType'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", TextView.class);
        target.tvEndTimeLabel = Utils.findRequiredViewAsType(source, R.id.tvEndTimeLabel, "field 'tvEndTimeLabel'", TextView.class);
        target.rgpPaymentView = Utils.findRequiredViewAsType(source, R.id.rgpPaymentView, "field 'rgpPaymentView'", RadioGroup.class);
        // tvRules is both a field and a click target, so it is found once, cast, and then given a
        // listener.
        view = Utils.findRequiredView(source, R.id.tvRules, "field 'tvRules' and method 'onViewClick'");
        target.tvRules = Utils.castView(view, R.id.tvRules, "field 'tvRules'", TextView.class);
        view2131296731 = view;
        // Clicks pass through the debouncing listener before reaching onViewClick, so a second tap
        // before its reset is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The selector rows and the pay button have no fields, so only their clicks are bound.
        view = Utils.findRequiredView(source, R.id.rlSelectCarNoView, "method 'onViewClick'");
        view2131296562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlSelectParkView, "method 'onViewClick'");
        view2131296563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlSelectPayMonthView, "method 'onViewClick'");
        view2131296564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPayment, "method 'onViewClick'");
        view2131296323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthlyRentCarActivity target = this.target;
        // A second call throws rather than clearing the bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, any later code that reads these activity fields sees null.
        target.rlContentView = null;
        target.tvTopParkName = null;
        target.tvCarNo = null;
        target.tvParkName = null;
        target.tvPayMonth = null;
        target.tvTotalAmount = null;
        target.tvRentType = null;
        target.tvEndTime = null;
        target.tvDays = null;
        target.tvEndTimeLabel = null;
        target.rgpPaymentView = null;
        target.tvRules = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listeners, which capture target.
        view2131296731.setOnClickListener(null);
        view2131296731 = null;
        view2131296562.setOnClickListener(null);
        view2131296562 = null;
        view2131296563.setOnClickListener(null);
        view2131296563 = null;
        view2131296564.setOnClickListener(null);
        view2131296564 = null;
        view2131296323.setOnClickListener(null);
        view2131296323 = null;
    }
}
