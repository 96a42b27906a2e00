package com.dalnotec.parking.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnotec.parking.TestSupport;
import com.dalnotec.parking.app.App;
import com.dalnotec.parking.http.response.StrategyHttpResponse;
import com.dalnotec.parking.model.bean.DataCarInfo;
import com.dalnotec.parking.model.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DataManagerBackendTest {

    private static Map<String, Object> login(String phone, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("partiesId", phone);
        params.put("partiesType", 3);
        params.put("mobileKey", code);
        return params;
    }

    @Test
    public void signInWithTheSentCodeThenAddListAndUnbindAPlate() {
        BackendServer backend = TestSupport.backend();
        DataManager dataManager = App.getAppComponent().getDataManager();
        String phone = "13800000011";

        assertEquals(0, dataManager.sendSmsCode(phone).blockingFirst().getErrcodeType());
        StrategyHttpResponse<UserInfoBean> wrong = dataManager.appLogin(login(phone, "x" + backend.smsCode(phone))).blockingFirst();
        assertEquals(1001, wrong.getErrcodeType());
        assertEquals("验证码错误", wrong.getMess());

        UserInfoBean user = dataManager.appLogin(login(phone, backend.smsCode(phone))).blockingFirst().getData();
        String uid = user.getList().getUid();
        assertEquals(phone, user.getList().getMobile());

        Map<String, Object> bad = new HashMap<>();
        bad.put("carNo", "川A12");
        bad.put("isDefault", 1);
        bad.put("userID", uid);
        assertEquals("车牌号码有误", dataManager.createCarNo(bad).blockingFirst().getMess());

        Map<String, Object> car = new HashMap<>(bad);
        car.put("carNo", "川A12345");
        assertEquals(0, dataManager.createCarNo(car).blockingFirst().getErrcodeType());
        Map<String, Object> query = new HashMap<>();
        query.put("pageIndex", 1);
        query.put("userID", uid);
        List<DataCarInfo> cars = dataManager.queryCarNoList(query).blockingFirst().getData().getList();
        assertEquals(1, cars.size());
        assertEquals("川A12345", cars.get(0).getCarNo());
        assertEquals(1, cars.get(0).getIsDefault());
        assertEquals("川A12345", dataManager.getUserInfo(uid).blockingFirst().getData().getList().getCarno());

        assertEquals(0, dataManager.unbindCarNo(uid, cars.get(0).getCarNoID()).blockingFirst().getErrcodeType());
        assertTrue(dataManager.queryCarNoList(query).blockingFirst().getData().getList().isEmpty());
    }
}
