/*
 * Builds the network stack as singletons. A preference-backed cookie store feeds a cookie jar, the
 * jar goes into an OkHttp builder with timeouts, and the client adds a token interceptor. Retrofit
 * then combines the StrategyUrl builder, that client, the custom Gson converter and the RxJava2
 * adapter to create StrategyApis. The base address is read once, when the Retrofit instance is
 * built.
 */
package com.dalnotec.parking.di.module;

import com.dalnotec.parking.di.cookie.CookiesManager;
import com.dalnotec.parking.di.cookie.PersistentCookieStore;
import com.dalnotec.parking.di.qualifier.StrategyUrl;
import com.dalnotec.parking.http.CustomGsonConverterFactory;
import com.dalnotec.parking.http.api.StrategyApis;
import com.dalnotec.parking.util.PreferenceUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@Module
public class HttpModule {

    /**
     * 接口地址, 可由系统属性 strategy.host 指定 (测试与启动命令指向本机的服务)
     */
    public static String getHost() {
        // A strategy.host system property overrides StrategyApis.HOST. Retrofit requires a base
        // URL that has a path to end with a slash.
        return System.getProperty("strategy.host", StrategyApis.HOST);
    }

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    @StrategyUrl
    Retrofit.Builder provideSTRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    PersistentCookieStore providePersistentCookieStore() {
        return new PersistentCookieStore();
    }

    @Singleton
    @Provides
    CookiesManager provideCookiesManager(PersistentCookieStore cookieStore) {
        return new CookiesManager(cookieStore);
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder(CookiesManager manager) {
        // Allows 15 s to connect and 20 s between reads or writes; going over these limits fails
        // the call with an IOException.
        return new OkHttpClient.Builder()
                .cookieJar(manager)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // 获取到的token随每个请求发出
        builder.addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            // The token is read from preferences on every request, so a token stored later applies
            // without rebuilding the client. An empty token sends no header.
            String token = PreferenceUtils.getString("file_common", "request_token_id", "");
            if (!token.isEmpty()) {
                request.header("token", token);
            }
            return chain.proceed(request.build());
        });
        return builder.build();
    }

    @Singleton
    @Provides
    Retrofit provideStrategyRetrofit(@StrategyUrl Retrofit.Builder builder, OkHttpClient client) {
        return builder.baseUrl(getHost())
                .client(client)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    StrategyApis provideStrategyService(Retrofit retrofit) {
        return retrofit.create(StrategyApis.class);
    }
}
