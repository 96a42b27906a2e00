/*
 * Links the appeal create and edit form with its presenter. Appeal types come as dictionary
 * entries, and getDetail loads an existing appeal for editing. Submitting a new appeal and saving
 * an edited one each report through their own callback.
 */
package com.dalnotec.parking.ui.mine.contract;

import com.dalnotec.parking.model.bean.DataAppealInfo;
import com.dalnotec.parking.model.bean.DataDictInfo;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

import java.util.List;

/**
 * 创建申诉
 */
public interface CreateAppealContract {
    /**
     * Each presenter request has one matching callback here.
     */
    interface View extends BaseView {
        /**
         * Answers queryAppealType.
         */
        void setAppealTypeData(List<DataDictInfo> dataList);

        /**
         * Answers submitAppeal.
         */
        void successSubmit();

        /**
         * Answers getDetail.
         */
        void setAppealDetailData(DataAppealInfo appealInfo);

        /**
         * Answers editAppeal.
         */
        void successEdit();
    }

    /**
     * Both submit and edit take a whole DataAppealInfo and not separate fields.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 申诉类型
         */
        void queryAppealType();

        /**
         * 提交申诉申请
         *
         * @param appealInfo
         */
        void submitAppeal(DataAppealInfo appealInfo);

        /**
         * Loads the appeal whose data will fill the form.
         */
        void getDetail(String appealId);

        /**
         * Saves changes to an appeal that already exists.
         */
        void editAppeal(DataAppealInfo appealInfo);
    }
}
