/*
 * Handles plate authentication by asking for camera or storage permission before the view takes or
 * picks a photo. It also uploads an image file and submits an authentication request that may
 * carry an image URL. Only the upload and the submission call DataManager; the permission checks
 * go through RxPermissions and register their subscriptions with the presenter.
 */
package com.dalnotec.parking.ui.mine.presenter;

import android.Manifest;
import android.text.TextUtils;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.UploadImageBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.mine.contract.CarAuthenticationContract;
import com.dalnotec.parking.widget.rx.CommonSubscriber;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 车牌认证
 */
public class CarAuthenticationPresenter extends RxPresenter<CarAuthenticationContract.View> implements CarAuthenticationContract.Presenter {
    private DataManager mDataManager;

    @Inject
    CarAuthenticationPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void submitAuthentication(String carNo, String carID, String urlPath, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("carNo", carNo);
        map.put("carID", carID);
        // The certificate image is optional: with a null or empty urlPath, the key is left out of
        // the request entirely.
        if (!TextUtils.isEmpty(urlPath)) {
            map.put("certificateImgUrl", urlPath);
        }
        map.put("authenticationType", type);
        post(mDataManager.submitCarNoAuthentication(map), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successSubmit();
            }
        });
    }

    @Override
    public void checkPermissions(RxPermissions rxPermissions) {
        // RxPermissions emits true only if the camera permission is granted. A denial shows a
        // message instead of calling takePhoto.
        Disposable disposable = rxPermissions
            .request(Manifest.permission.CAMERA)
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        mView.takePhoto();
                    } else {
                        mView.showErrorMsg("拍照需要权限哦~");
                    }
                }
            });
        addSubscribe(false, disposable);
    }

    @Override
    public void checkSelectPermissions(RxPermissions rxPermissions) {
        // Same flow as the camera check, but it asks for external storage write access before
        // calling selectPhoto.
        Disposable disposable = rxPermissions
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        mView.selectPhoto();
                    } else {
                        mView.showErrorMsg("相册需要权限哦~");
                    }
                }
            });
        addSubscribe(false, disposable);
    }

    @Override
    public void uploadImage(File file) {
        // The file is sent with a fixed description string, the same text as this class's heading,
        // and the parsed UploadImageBean goes straight to the view.
        post(mDataManager.uploadFile(file, "车牌认证"), new CommonSubscriber<UploadImageBean>(mView) {
            @Override
            public void onNext(UploadImageBean data) {
                super.onNext(data);
                mView.setUploadImageData(data);
            }
        });
    }
}
