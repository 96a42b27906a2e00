/*
 * Presenter for the splash screen. getTokenId requests a token through DataManager and tells the
 * view when it succeeds. On the first request it also starts a 300 ms timer that sends the user to
 * the guide or the main screen, depending on a stored preference. The timer's disposable is handed
 * to addSubscribe.
 */
package com.dalnotec.parking.ui.home.presenter;

import com.dalnotec.parking.app.App;
import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.BaseResponseBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.home.contract.SplashContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.util.RxUtil;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashPresenter extends RxPresenter<SplashContract.View> implements SplashContract.Presenter {

    private static final int COUNT_DOWN_TIME = 300;

    private DataManager mDataManager;

    @Inject
    SplashPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getTokenId(final boolean isFirst) {
        // Raised before the request is sent; onError lowers it again.
        App.request_get_token=true;
        post(false,mDataManager.getTokenId("ServiceMnApp", "YOUR_PROJECT_KEY",
                ""), new CommonSubscriber<BaseResponseBean>(mView) {
            @Override
            public void onNext(BaseResponseBean baseResponseBean) {
                super.onNext(baseResponseBean);
                // Only the first call navigates; later calls just report success through
                // getTokenSuccess.
                if (isFirst) {
                    startCountDown();
                }
                mView.getTokenSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // 获取失败时清除标志, 否则下一个成功响应的mess会被当作token保存
                App.request_get_token = false;
                super.onError(e);
            }
        });
    }


    private void startCountDown() {
        // Flowable.timer emits a single value after COUNT_DOWN_TIME milliseconds, then completes.
        Disposable disposable = Flowable.timer(COUNT_DOWN_TIME, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The guide flag defaults to true, so a fresh install with nothing stored
                        // goes to the guide.
                        if (PreferenceUtils.getBoolean("file_common", "first_open_show_guide", true)) {
                            mView.jumpToGuide();
                        } else {
                            mView.jumpToMain();
                        }

                    }
                });

        addSubscribe(disposable);
    }

}
