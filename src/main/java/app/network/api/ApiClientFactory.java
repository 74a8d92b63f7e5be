/*
 * Builds the Retrofit service for the unread-count API. A fresh Retrofit.Builder passes through a
 * chain of ViewHelpers calls, each taking the factory returned by the call before it. The last
 * call produces the service object, which is cast to UnreadCountApi and returned.
 */
package app.network.api;

import app.error.mapping.ResponseCallAdapterFactory;
import app.error.mapping.RxCallAdapterFactory;
import app.selverix.SelveRixModule;
import app.selverix.api.UnreadCountApi;
import app.ui.helpers.ViewHelpers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.util.Objects;

public class ApiClientFactory {

    /**
     * コミュニケーション用のAPI
     *
     * @param okHttpClient HttpClient
     */
    public static UnreadCountApi createCommunicationClient(
        SelveRixModule injectPresenter, OkHttpClient okHttpClient
    ) {
        // Both arguments must be non-null; a null module or client fails here, before any builder
        // work.
        Objects.requireNonNull(injectPresenter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit.Builder builder = new Retrofit.Builder();

        // The base URL and the OkHttpClient are passed only to this first call, and the Gson
        // converter factory it returns feeds the next step.
        retrofit2.converter.gson.GsonConverterFactory converterFactory = ViewHelpers.buildGsonConverter(builder, "https://communication-api.example" +
            "/es/communication-api/", okHttpClient);

        ResponseCallAdapterFactory responseAdapterFactory = ViewHelpers.addAdapterAndWrap(builder.converterFactories(), converterFactory, null);

        RxCallAdapterFactory rxAdapterFactory = ViewHelpers.addItemAndWrap(builder.callAdapterFactories(), responseAdapterFactory, null);

        // The result is cast to UnreadCountApi, so the class argument and the cast must name the
        // same interface.
        return (UnreadCountApi) ViewHelpers.createService(builder.callAdapterFactories(), rxAdapterFactory, builder, UnreadCountApi.class, "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.COMMUNICATION)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(CommunicationApiClient::class.java)");
    }
}
