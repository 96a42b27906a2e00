/*
 * Links the splash screen to its presenter. SplashActivity passes its stored privacy-consent flag
 * to getTokenId, and the view responds with getTokenSuccess or by moving to the main or guide
 * screen.
 */
package com.dalnotec.parking.ui.home.contract;

import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

public interface SplashContract {
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取tokenId
         */
        public void getTokenId(boolean isTokenRegister);
    }

    interface View extends BaseView{
        /**
         * 获取tokenId成功
         */
        void getTokenSuccess();

        /**
         * 跳转首页
         */
        void jumpToMain();

        /**
         * 跳转引导页
         */
        void jumpToGuide();
    }
}
