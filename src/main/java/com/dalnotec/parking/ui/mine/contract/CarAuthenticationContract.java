/*
 * Links the plate authentication screen with its presenter. The view starts a photo by camera or
 * from the album, the presenter checks permissions through an RxPermissions instance supplied by
 * the view, and it uploads the chosen image file. The UploadImageBean that comes back gives the
 * path that submitAuthentication sends along with the plate and car ids.
 */
package com.dalnotec.parking.ui.mine.contract;

import com.dalnotec.parking.model.bean.UploadImageBean;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

/**
 * 车牌认证
 */
public interface CarAuthenticationContract {
    /**
     * Only the view can start the camera or the album; the presenter decides when to call these
     * after its permission checks.
     */
    interface View extends BaseView {

        /**
         * The callback for a finished submitAuthentication.
         */
        void successSubmit();

        /**
         * 拍照
         */
        void takePhoto();

        /**
         * 相册
         */
        void selectPhoto();

        /**
         * 上传图片成功
         *
         * @param uploadImageBean
         */
        void setUploadImageData(UploadImageBean uploadImageBean);
    }

    /**
     * The type argument of submitAuthentication is a plain int, and no constants for it are
     * declared here.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 提交认证
         *
         * @param carNo
         * @param carID
         * @param urlPath
         * @param type
         */
        void submitAuthentication(String carNo, String carID, String urlPath, int type);

        /**
         * Takes the RxPermissions built by the view, so the presenter needs no Activity reference
         * to ask for permissions.
         */
        void checkPermissions(RxPermissions rxPermissions);

        /**
         * Kept apart from checkPermissions, so the album path can check a different set of
         * permissions from the camera path.
         */
        void checkSelectPermissions(RxPermissions rxPermissions);

        /**
         * 上传图片
         *
         * @param file
         */
        void uploadImage(File file);
    }
}
