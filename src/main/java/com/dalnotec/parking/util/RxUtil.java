/*
 * Provides two Flowable transformers. One runs the work on the io scheduler and delivers results
 * on the Android main thread; the other unwraps the server's response envelope into its data.
 */
package com.dalnotec.parking.util;

import com.dalnotec.parking.http.ApiException;
import com.dalnotec.parking.http.HttpCode;
import com.dalnotec.parking.http.response.StrategyHttpResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * 统一线程处理: io 线程请求, 主线程回调
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return flowable -> flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取出返回的data: 成功无data时只结束, 失败时以 ApiException 报错
     */
    public static <T> FlowableTransformer<StrategyHttpResponse<T>, T> handleResult() {
        return flowable -> flowable.flatMap(response -> {
            // Any code other than HttpCode.SUCCESS becomes an ApiException carrying that code and
            // the server message, which CommonSubscriber.onError reads.
            if (response.getErrcodeType() != HttpCode.SUCCESS) {
                return Flowable.error(new ApiException(response.getErrcodeType(), response.getMess()));
            }
            // A success with null data completes with no item, so subscribers get onComplete
            // without onNext.
            return response.getData() == null ? Flowable.<T>empty() : Flowable.just(response.getData());
        });
    }
}
