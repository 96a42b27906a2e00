/*
 * Fetches the detail of one parking record and hands its list to the view. getParkingRecord puts
 * the record id, the record type and the user id into a request map and passes the DataManager
 * call to the base presenter's post. When a reply arrives, it forwards data.getList() to
 * showParkingRecordData.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.ParkingRecordDetailBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.mine.contract.ParkingRecordDetailContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ParkingRecordDetailPresenter extends RxPresenter<ParkingRecordDetailContract.View>
        implements ParkingRecordDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    ParkingRecordDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getParkingRecord(String recordId, int type) {

        Map<String, Object> map = new HashMap<>();
        map.put("Id", recordId);
        map.put("type",type);
        map.put("userId", PreferenceUtils.getString("file_user_info", "open_id", ""));

        post(mDataManager.getParkingRecordDetail(map), new CommonSubscriber<ParkingRecordDetailBean>(mView) {
            @Override
            public void onNext(ParkingRecordDetailBean data) {
                super.onNext(data);
                // The list from the reply goes to the view as it is; this presenter keeps no
                // paging state.
                mView.showParkingRecordData(data.getList());
            }
        });
    }
}
