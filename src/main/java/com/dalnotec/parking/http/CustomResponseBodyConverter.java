/*
 * Turns a Retrofit response body into a typed object. It reads the whole body as text, parses it
 * once as a JSON object so it can be changed, then gives the result to a Gson type adapter. When
 * errcodeType is not SUCCESS, the data field is dropped before decoding. While the app-wide
 * request_get_token flag is set, a successful response's mess string is stored as the request
 * token along with the time it arrived, and then the flag is cleared.
 */
package com.dalnotec.parking.http;

import com.dalnotec.parking.app.App;
import com.dalnotec.parking.util.LogUtil;
import com.dalnotec.parking.util.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class CustomResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String json = convertStreamToString(value.byteStream());
        try {
            LogUtil.i("st_http newResponse:" + json);
            JSONObject obj = new JSONObject(json);
            // optInt gives 0 when errcodeType is missing, and 0 equals SUCCESS, so a body without
            // that key keeps its data.
            if (obj.optInt("errcodeType") != HttpCode.SUCCESS) { //错误时不解析data
                obj.remove("data");
            }
            // The flag is cleared after one store, so later successful responses don't overwrite
            // the saved token until the flag is set again.
            if (App.getInstance().request_get_token && obj.optInt("errcodeType") == HttpCode.SUCCESS) {
                PreferenceUtils.put("file_common", "request_token_id", obj.optString("mess"));
                PreferenceUtils.put("file_common", "REQUEST_TOKEN_LAST_TIME", System.currentTimeMillis());//获取token的时间
                App.getInstance().request_get_token = false;
            }
            return readResponse(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return readResponse(json);
        } finally {
            // Runs on every path, including a decode failure, so the response body is always
            // released.
            value.close();
        }
    }

    private T readResponse(String json) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(new StringReader(json));
        return adapter.read(jsonReader);
    }

    /**
     * 输入流转字符串
     */
    private String convertStreamToString(InputStream inputStream) {
        // Uses the platform default charset. readLine drops line endings and one newline is added
        // back per line, so the text gains a trailing newline, which JSON parsing ignores; on a
        // read error the partial text read so far is returned.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }
}
