/*
 * Checks how the custom Gson response converter turns JSON into
 * StrategyHttpResponse<UserInfoBean>. A nonzero errcodeType keeps the code and message but leaves
 * data null, while code 0 keeps the nested data. While App.request_get_token is true, the
 * converter saves the mess of a successful response as the request token in the "file_common"
 * preferences. The token test depends on the order of its steps, because each conversion can
 * change that flag and the stored token.
 */
package com.dalnotec.parking.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.dalnotec.parking.app.App;
import com.dalnotec.parking.http.response.StrategyHttpResponse;
import com.dalnotec.parking.model.bean.UserInfoBean;
import com.dalnotec.parking.util.PreferenceUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

@RunWith(RobolectricTestRunner.class)
public class CustomResponseBodyConverterTest {

    /**
     * Asks the factory for a converter for the generic response type, passing no annotations and a
     * null Retrofit instance. The result is cast because responseBodyConverter returns
     * Converter<ResponseBody, ?>.
     */
    @SuppressWarnings("unchecked")
    private StrategyHttpResponse<UserInfoBean> convert(String json) throws Exception {
        Converter<ResponseBody, ?> converter = CustomGsonConverterFactory.create().responseBodyConverter(
                new TypeToken<StrategyHttpResponse<UserInfoBean>>() { }.getType(), new java.lang.annotation.Annotation[0], null);
        return (StrategyHttpResponse<UserInfoBean>) converter.convert(
                ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void errorDropsDataAndSuccessKeepsIt() throws Exception {
        // Data is present in the JSON even though errcodeType is 1001, so the null assertion shows
        // that an error code alone discards it.
        StrategyHttpResponse<UserInfoBean> error = convert("{\"errcodeType\":1001,\"mess\":\"验证码错误\",\"data\":{\"list\":{\"uid\":\"u1\"}}}");
        assertEquals(1001, error.getErrcodeType());
        assertEquals("验证码错误", error.getMess());
        assertNull(error.getData());

        StrategyHttpResponse<UserInfoBean> ok = convert("{\"errcodeType\":0,\"mess\":\"\",\"data\":{\"list\":{\"uid\":\"u1\"}}}");
        assertEquals("u1", ok.getData().getList().getUid());
    }

    @Test
    public void tokenIsStoredOnlyWhileRequested() throws Exception {
        // With the flag off, even a code-0 response leaves the stored token as the empty string.
        App.request_get_token = false;
        convert("{\"errcodeType\":0,\"mess\":\"not-a-token\"}");
        assertEquals("", PreferenceUtils.getString("file_common", "request_token_id"));

        App.request_get_token = true;
        // The flag is on, but code 7000 is not success, so nothing is stored.
        convert("{\"errcodeType\":7000,\"mess\":\"过期\"}");
        assertEquals("", PreferenceUtils.getString("file_common", "request_token_id"));

        // The first success while the flag is on stores "tok-1", clears the flag and records a
        // positive timestamp under REQUEST_TOKEN_LAST_TIME.
        convert("{\"errcodeType\":0,\"mess\":\"tok-1\"}");
        assertEquals("tok-1", PreferenceUtils.getString("file_common", "request_token_id"));
        assertFalse(App.request_get_token);
        assertEquals(true, PreferenceUtils.getLong("file_common", "REQUEST_TOKEN_LAST_TIME") > 0);

        // The flag was cleared by the previous call, so "later" is ignored and "tok-1" stays.
        convert("{\"errcodeType\":0,\"mess\":\"later\"}");
        assertEquals("tok-1", PreferenceUtils.getString("file_common", "request_token_id"));
    }
}
