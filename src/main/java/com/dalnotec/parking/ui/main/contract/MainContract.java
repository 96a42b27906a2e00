/*
 * Contract between the main screen and its presenter: the presenter checks login state, refreshes
 * the token, fetches upgrade info and requests storage permission, and the view shows upgrade info
 * or starts the download service.
 */
package com.dalnotec.parking.ui.main.contract;

import com.dalnotec.parking.model.bean.DataUpgradeInfo;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface MainContract {

    interface View extends BaseView {

        void showUpgradeInfo(DataUpgradeInfo upgradeInfo);

        void startDownloadService();

    }

    interface Presenter extends BasePresenter<View> {

        boolean checkLoginStatus();

        void refreshTokenId();

        void getUpgradeInfo();

        void checkPermissions(RxPermissions rxPermissions);

    }

}
