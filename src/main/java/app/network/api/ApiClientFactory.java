package app.network.api;

import app.error.mapping.ResponseCallAdapterFactory;
import app.error.mapping.RxCallAdapterFactory;
import app.selverix.SelveRixModule;
import app.selverix.api.UnreadCountApi;
import app.ui.helpers.ViewHelpers;

import f1.e0;

import i1.y;

import java.util.Objects;

public class ApiClientFactory {

    /**
     * コミュニケーション用のAPI
     *
     * @param okHttpClient HttpClient
     */
    public static UnreadCountApi createCommunicationClient(
        SelveRixModule injectPresenter, e0 okHttpClient
    ) {
        // A null module throws NullPointerException before any builder work.
        Objects.requireNonNull(injectPresenter);
        d1.n.c.j.e(okHttpClient, "okHttpClient");
        y.b builder = new y.b();

        // The base URL is split across two literals; joined, it ends in a slash.
        i1.e0.a.a converterFactory = ViewHelpers.buildGsonConverter(builder, "https://communication-api.example" +
            "/es/communication-api/", okHttpClient);

        // Each step takes the previous step's result: the converter feeds the response adapter,
        // which feeds the Rx adapter.
        ResponseCallAdapterFactory responseAdapterFactory = ViewHelpers.addAdapterAndWrap(builder.d, converterFactory, null);

        RxCallAdapterFactory rxAdapterFactory = ViewHelpers.addItemAndWrap(builder.e, responseAdapterFactory, null);

        // The cast holds only if createService returns an UnreadCountApi.
        return (UnreadCountApi) ViewHelpers.createService(builder.e, rxAdapterFactory, builder, UnreadCountApi.class, "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.COMMUNICATION)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(CommunicationApiClient::class.java)");
    }
}
