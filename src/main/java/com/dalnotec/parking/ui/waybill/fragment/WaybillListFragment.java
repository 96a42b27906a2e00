/*
 * Supplies the waybill list page's layout and injection; it loads no data and handles no errors.
 */
package com.dalnotec.parking.ui.waybill.fragment;

import com.dalnotec.parking.R;
import com.dalnotec.parking.ui.base.BaseFragment;
import com.dalnotec.parking.ui.waybill.contract.WaybillListContract;
import com.dalnotec.parking.ui.waybill.presenter.WaybillListPresenter;

/**
 * 运单列表
 */
public class WaybillListFragment extends BaseFragment<WaybillListPresenter> implements WaybillListContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waybill_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Nothing is loaded here.
     */
    @Override
    protected void initEventAndData() {
    }

    @Override
    public void requestOrderError() {
    }
}
