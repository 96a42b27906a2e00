/*
 * Binds ParkingRecordDetailActivity's car number, type, time and park name views by id and nulls
 * them in unbind. Binding must come before showParkingRecordData, which writes to these fields.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;

public class ParkingRecordDetailActivity_ViewBinding implements Unbinder {
  private ParkingRecordDetailActivity target;

  @UiThread
  public ParkingRecordDetailActivity_ViewBinding(ParkingRecordDetailActivity target) {
    // Starts the lookups from the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkingRecordDetailActivity_ViewBinding(final ParkingRecordDetailActivity target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view that is not a TextView throws and names the field.
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tvParkName, "field 'tvParkName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingRecordDetailActivity target = this.target;
    // A second unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarNo = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvParkName = null;
  }
}
