/*
 * Drives an appeal form. It loads the appeal type list, fetches one appeal's detail, and submits
 * either a new appeal or an edit of an existing one. Submit and edit copy fields from a
 * DataAppealInfo into a parameter map, together with the stored open_id as userId, and notify the
 * view only when the request completes. The two loads pass the bean's list to the view in onNext,
 * after the subscriber's own onNext has run. No state is kept between calls.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.AppealDetailBean;
import com.dalnotec.parking.model.bean.AppealDictListBean;
import com.dalnotec.parking.model.bean.DataAppealInfo;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.mine.contract.CreateAppealContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CreateAppealPresenter extends RxPresenter<CreateAppealContract.View>
        implements CreateAppealContract.Presenter {

    private DataManager mDataManager;

    @Inject
    CreateAppealPresenter(DataManager mDataManager) {
        super();
        this.mDataManager = mDataManager;
    }

    @Override
    public void queryAppealType() {
        // Loads the type choices; the view receives the list exactly as the bean returns it.
        post(mDataManager.queryAppealDictList(), new CommonSubscriber<AppealDictListBean>(mView) {

            @Override
            public void onNext(AppealDictListBean appealDictListBean) {
                super.onNext(appealDictListBean);
                mView.setAppealTypeData(appealDictListBean.getList());
            }
        });
    }

    @Override
    public void submitAppeal(DataAppealInfo dataAppealInfo) {
        Map<String,Object> params = new HashMap<>();
        String openId = PreferenceUtils.getString("file_user_info","open_id","");
        params.put("userId",openId);
        // orderNo is sent only when creating an appeal; an edit names the appeal by its id
        // instead.
        params.put("orderNo",dataAppealInfo.getAp_orderNo());
        params.put("appealType",dataAppealInfo.getAp_appealType());
        params.put("appealDesc",dataAppealInfo.getAp_appealDesc());
        params.put("name",dataAppealInfo.getAp_name());
        params.put("mobile",dataAppealInfo.getAp_mobile());

        // The response type is Void, so success is signalled in onComplete rather than onNext.
        post(mDataManager.createAppeal(params), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successSubmit();
            }
        });
    }

    @Override
    public void getDetail(String id) {
        // Looks up a single appeal by the id passed in; no user id is sent with this request.
        post(mDataManager.getAppealDetail(id), new CommonSubscriber<AppealDetailBean>(mView) {
            @Override
            public void onNext(AppealDetailBean appealDetailBean) {
                super.onNext(appealDetailBean);
                mView.setAppealDetailData(appealDetailBean.getList());
            }
        });
    }

    @Override
    public void editAppeal(DataAppealInfo dataAppealInfo) {

        Map<String,Object> params = new HashMap<>();
        String openId = PreferenceUtils.getString("file_user_info","open_id","");
        // An edit sends the same fields as a submit, minus orderNo and plus the appeal id.
        params.put("userId",openId);
        //申诉类型-字典Id
        params.put("appealType",dataAppealInfo.getAp_appealType());
        //申诉内容
        params.put("appealDesc",dataAppealInfo.getAp_appealDesc());
        //申诉人
        params.put("name",dataAppealInfo.getAp_name());
        //联系方式
        params.put("mobile",dataAppealInfo.getAp_mobile());
        //申诉Id
        params.put("id",dataAppealInfo.getAp_Id());
        post(mDataManager.editAppealInfo(params), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successEdit();
            }
        });
    }
}
