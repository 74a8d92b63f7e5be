/*
 * Builds a Retrofit implementation of NotificationApiClient on top of the caller's OkHttpClient.
 * The fixed base URL string goes through AppUrls.resolve, and responses are parsed with a plain
 * Gson converter. Two call adapter factories from the shared network package are registered before
 * the interface proxy is created. Each call builds a new Retrofit instance; nothing is cached
 * between calls.
 */
package app.notification.api;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.util.Objects;

import app.config.AppUrls;
import app.base.common.android.core.network.adapter.ServerExceptionDecodableCoroutineCallAdapterFactory;
import app.base.common.android.core.network.adapter.ServerExceptionDecodableRxCallAdapterFactory;
import app.base.common.android.notification.data.remote.api.NotificationApiClient;
import app.base.common.android.notification.data.remote.api.NotificationApiModule;

/**
 * Notification API のインスタンスを生成するファクトリクラス
 */
public final class NotificationApiFactory {

    public static NotificationApiClient createNotificationApi(NotificationApiModule module, OkHttpClient okHttpClient) {
        // Fails with NullPointerException at once when module is null.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit.Builder builder = new Retrofit.Builder();
        // 環境の上書き設定がある場合のみ URL の null チェックを行う
        if (AppUrls.urlOverride != null) {
            Intrinsics.checkNotNullParameter("https://notification-api.example/notification-api/", "rawUrl");
        }
        // Retrofit rejects a base URL whose path does not end in a slash, so whatever
        // AppUrls.resolve returns for this string must keep the trailing one. The given client
        // carries every request.
        builder.baseUrl(AppUrls.resolve("https://notification-api.example/notification-api/")); builder.client(okHttpClient); retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(new com.google.gson.GsonBuilder().create());
        builder.converterFactories().add(converterFactory); ServerExceptionDecodableCoroutineCallAdapterFactory coroutineCallAdapterFactory = new ServerExceptionDecodableCoroutineCallAdapterFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);
        // Retrofit asks call adapter factories in the order they were added, so the coroutine
        // factory sees each method's return type first. The Rx factory only gets types the
        // coroutine factory declines, and Retrofit's built-in adapters come after both.
        builder.callAdapterFactories().add(coroutineCallAdapterFactory); ServerExceptionDecodableRxCallAdapterFactory rxCallAdapterFactory = new ServerExceptionDecodableRxCallAdapterFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);
        // build() fails if no base URL was set; create() returns a proxy that turns each interface
        // method into an HTTP call.
        builder.callAdapterFactories().add(rxCallAdapterFactory); return (NotificationApiClient) builder.build().create(NotificationApiClient.class);
    }

}
