/*
 * Connects the FindParkingFragment layout to the fragment by finding each required view in the
 * source view and assigning it to the matching fragment field. Five views get click listeners that
 * all call the fragment's onClickListener. unbind undoes this by nulling the fields and listeners.
 */
package com.dalnotec.parking.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dalnotec.parking.R;

public class FindParkingFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a second unbind sees null and throws.
     */
    private FindParkingFragment target;

    /**
     * References to the five clickable views, kept so that unbind can remove their listeners.
     */
    private View view2131296395;
    private View view2131296322;
    private View view2131296397;
    private View view2131296733;
    private View view2131296396;

    @UiThread
    public FindParkingFragment_ViewBinding(final FindParkingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType fail with the quoted description if the id
        // is missing from the layout, and the typed form also checks the view's class.
        target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
        target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName, "field 'tvCityName'", TextView.class);
        // ibnNavigation is both a field and a click target, so it is found once, cast for the
        // field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.ibnNavigation, "field 'ibnNavigation' and method 'onClickListener'");
        target.ibnNavigation = Utils.castView(view, R.id.ibnNavigation, "field 'ibnNavigation'", ImageButton.class);
        view2131296395 = view;
        // DebouncingOnClickListener drops clicks that come too quickly after one another, so a
        // double tap does not run onClickListener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
        target.llParkingInfoView = Utils.findRequiredViewAsType(source, R.id.llParkingInfoView, "field 'llParkingInfoView'", RelativeLayout.class);
        target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tvParkName, "field 'tvParkName'", TextView.class);
        target.tvSurplusParkingLotNum = Utils.findRequiredViewAsType(source, R.id.tvSurplusParkingLotNum, "field 'tvSurplusParkingLotNum'", TextView.class);
        target.tvParkingLotNum = Utils.findRequiredViewAsType(source, R.id.tvParkingLotNum, "field 'tvParkingLotNum'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
        target.tvParkAddress = Utils.findRequiredViewAsType(source, R.id.tvParkAddress, "field 'tvParkAddress'", TextView.class);
        // tvSearch, ibnTarget, btnNearbyPark and ibnRefresh are only click targets and get no
        // fragment field.
        view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClickListener'");
        view2131296733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibnTarget, "method 'onClickListener'");
        view2131296397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNearbyPark, "method 'onClickListener'");
        view2131296322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibnRefresh, "method 'onClickListener'");
        view2131296396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindParkingFragment target = this.target;
        // Checking target first makes a repeated unbind fail loudly instead of nulling fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which is why its lifecycle methods
        // null-check mMapView.
        target.vFill = null;
        target.mMapView = null;
        target.tvCityName = null;
        target.ibnNavigation = null;
        target.llParkingInfoView = null;
        target.tvParkName = null;
        target.tvSurplusParkingLotNum = null;
        target.tvParkingLotNum = null;
        target.tvDistance = null;
        target.tvParkAddress = null;

        // Removing the listeners stops later clicks from reaching a fragment whose views have been
        // cleared.
        view2131296395.setOnClickListener(null);
        view2131296395 = null;
        view2131296733.setOnClickListener(null);
        view2131296733 = null;
        view2131296397.setOnClickListener(null);
        view2131296397 = null;
        view2131296322.setOnClickListener(null);
        view2131296322 = null;
        view2131296396.setOnClickListener(null);
        view2131296396 = null;
    }
}
