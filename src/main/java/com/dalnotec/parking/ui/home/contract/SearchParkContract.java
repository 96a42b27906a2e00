/*
 * Manages search history: querySearchList loads saved entries into showHistoryList, insertData
 * adds one SearchParkBean, and clearLocalSearchHistory removes the stored records.
 */
package com.dalnotec.parking.ui.home.contract;

import com.dalnotec.parking.model.bean.SearchParkBean;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

import java.util.List;

public interface SearchParkContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * 查询搜索列表
         */
        void querySearchList();

        /**
         * 插入数据
         * @param data 数据
         */
        void insertData(SearchParkBean data);

        /**
         * 清除搜索记录
         */
        void clearLocalSearchHistory();
    }

    interface View extends BaseView{
        void showHistoryList(List<SearchParkBean> data);
    }
}
