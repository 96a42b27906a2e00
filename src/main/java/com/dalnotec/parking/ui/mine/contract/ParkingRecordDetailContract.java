package com.dalnotec.parking.ui.mine.contract;

import com.dalnotec.parking.model.bean.DataParkingRecord;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

/**
 * 停车详情
 */
public interface ParkingRecordDetailContract {
    interface View extends BaseView {
        /**
         * The detail comes back as the same bean the list uses.
         */
        void showParkingRecordData(DataParkingRecord dataParkingRecord);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The type selects which record kind recordId is looked up as.
         */
        void getParkingRecord(String recordId, int type);
    }
}
