package app.notification.api;

import d1.n.c.j;

import f1.e0;

import i1.y;

import java.util.Objects;

import app.base.common.android.config.AppEnv;
import app.base.common.android.core.network.adapter.ServerExceptionDecodableCoroutineCallAdapterFactory;
import app.base.common.android.core.network.adapter.ServerExceptionDecodableRxCallAdapterFactory;
import app.base.common.android.notification.data.remote.api.NotificationApiClient;
import app.base.common.android.notification.data.remote.api.NotificationApiModule;

/**
 * Notification API のインスタンスを生成するファクトリクラス
 */
public final class NotificationApiFactory {

    public static NotificationApiClient createNotificationApi(NotificationApiModule module, e0 okHttpClient) {
        // Rejects a null module with NullPointerException before any client is built.
        Objects.requireNonNull(module);
        j.e(okHttpClient, "okHttpClient");
        j.e(okHttpClient, "okHttpClient");
        y.b builder = new y.b();
        // 環境の上書き設定がある場合のみ URL の null チェックを行う
        if (AppEnv.overrideEnv != null) {
            j.e("https://notification-api.example/notification-api/", "rawUrl");
        }
        // The base URL ends in a slash, so relative endpoint paths resolve beneath its last path
        // segment instead of replacing it.
        i1.e0.a.a converterFactory = z0.c.c.a.a.c0(builder, "https://notification-api.example/notification-api/", okHttpClient);
        // Each factory is built from the one before it: converter, then coroutine adapter, then Rx
        // adapter. Keep that chain intact when adding a factory.
        ServerExceptionDecodableCoroutineCallAdapterFactory coroutineCallAdapterFactory = z0.c.c.a.a.V(builder.d, converterFactory, null);
        ServerExceptionDecodableRxCallAdapterFactory rxCallAdapterFactory = z0.c.c.a.a.W(builder.e, coroutineCallAdapterFactory, null);
        return (NotificationApiClient) z0.c.c.a.a.e(builder.e, rxCallAdapterFactory, builder, NotificationApiClient.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.NOTIFICATION)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(NotificationApiClient::class.java)");
    }

}
