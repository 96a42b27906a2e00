/*
 * Runs RxPresenter.post with a CommonSubscriber tied to a view that records each callback as a
 * string, then compares the recorded sequence. Responses are Gson-parsed JSON wrapped in
 * Flowable.just, or Flowable.error for a transport failure. The tests cover success with and
 * without data, the showLoading flag, and how error codes map to view callbacks and to an RxBus
 * event.
 */
package com.dalnotec.parking.ui.base;

import static com.dalnotec.parking.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnotec.parking.component.RxBus;
import com.dalnotec.parking.http.response.StrategyHttpResponse;
import com.dalnotec.parking.widget.rx.CommonSubscriber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class RxPresenterTest {

    /**
     * Appends one tagged string per callback in call order. The "hide" entry from hideLoading is
     * what run waits on.
     */
    static class RecordingView implements BaseView {
        final List<String> events = new ArrayList<>();

        @Override
        public void showErrorMsg(String msg) {
            events.add("error:" + msg);
        }

        @Override
        public void requestOrderError() {
            events.add("orderError");
        }

        @Override
        public void showLoading() {
            events.add("loading");
        }

        @Override
        public void hideLoading() {
            events.add("hide");
        }
    }

    /**
     * Calls super.onNext first, so the base subscriber's handling runs before "data:" is recorded.
     */
    static class Presenter extends RxPresenter<RecordingView> {
        void load(Flowable<StrategyHttpResponse<String>> flowable, boolean showLoading) {
            post(showLoading, flowable, new CommonSubscriber<String>(mView) {
                @Override
                public void onNext(String s) {
                    super.onNext(s);
                    mView.events.add("data:" + s);
                }
            });
        }
    }

    private static Flowable<StrategyHttpResponse<String>> response(String json) {
        return Flowable.just(new Gson().<StrategyHttpResponse<String>>fromJson(json,
                new TypeToken<StrategyHttpResponse<String>>() { }.getType()));
    }

    /**
     * Attaches a fresh view and presenter for each call, then blocks until "hide" is recorded.
     * Every expected sequence in these tests contains "hide", on both the success and the error
     * paths.
     */
    private static List<String> run(Flowable<StrategyHttpResponse<String>> flowable, boolean showLoading) {
        RecordingView view = new RecordingView();
        Presenter presenter = new Presenter();
        presenter.attachView(view);
        presenter.load(flowable, showLoading);
        waitFor(() -> view.events.contains("hide"));
        return view.events;
    }

    @Test
    public void successDeliversDataAndEmptyDataOnlyCompletes() {
        // With showLoading true the sequence starts with "loading". Without a data field, onNext
        // is never reached, so only "hide" is recorded.
        assertEquals("[loading, data:abc, hide]", run(response("{\"errcodeType\":0,\"data\":\"abc\"}"), true).toString());
        assertEquals("[hide]", run(response("{\"errcodeType\":0,\"mess\":\"ok\"}"), false).toString());
    }

    @Test
    public void errorsReachTheView() {
        // An IOException is reported with a fixed generic message, not its own text "down".
        assertEquals("[hide, error:网络请求出现异常]", run(Flowable.error(new IOException("down")), false).toString());
        assertEquals("[hide, error:验证码错误]", run(response("{\"errcodeType\":1001,\"mess\":\"验证码错误\"}"), false).toString());
        // Code 6002 goes to requestOrderError instead of showErrorMsg.
        assertEquals("[hide, orderError]", run(response("{\"errcodeType\":6002,\"mess\":\"x\"}"), false).toString());

        List<Object> codes = new ArrayList<>();
        // Subscribes to RxBus before the 7000 response so the event it posts, code 18, is
        // captured. The subscription is disposed afterwards.
        Disposable d = RxBus.get().toFlowable().subscribe(e -> codes.add(e.code));
        assertEquals("[hide, error:请重新获取]", run(response("{\"errcodeType\":7000,\"mess\":\"请重新获取\"}"), false).toString());
        d.dispose();
        assertTrue(codes.contains(18));
    }
}
