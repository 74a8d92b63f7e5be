package app.api;

import com.google.gson.GsonBuilder;

import d1.n.c.j;

import f1.e0;

import i1.y;

import java.util.Objects;

import app.config.AppUrls;
import app.error.mapping.ResponseCallAdapterFactory;
import app.error.mapping.RxCallAdapterFactory;
import app.movie.tracking.TrackerApi;
import app.video.player.VideoCatalogHolder;
import study.target.StudyTargetUtil;
import study.target.api.StudyTargetApi;

/**
 * Builders for the metrics and account clients. Both use default Gson and the same converter and
 * call-adapter setup.
 */
public final class ApiClients {
    /**
     * Builds the metrics client against a fixed base URL with the given OkHttp client.
     */
    public static TrackerApi createBrightcoveClient(VideoCatalogHolder videoCatalogHolder, e0 okHttpClient) {
        // A null holder throws NullPointerException before anything is built.
        Objects.requireNonNull(videoCatalogHolder);
        j.e(okHttpClient, "okHttpClient");
        j.e(okHttpClient, "okHttpClient");
        y.b builder = new y.b();
        // Keep the trailing slash. Relative endpoint paths resolve under v2/ only with it; without
        // it they replace the last path segment.
        builder.a("https://metrics.brightcove.com/v2/");
        builder.c(okHttpClient);
        // Gson in its default configuration, with no custom naming policy or type adapters.
        i1.e0.a.a converterFactory = i1.e0.a.a.c(new GsonBuilder().create());
        ResponseCallAdapterFactory responseFactory = z0.c.c.a.a.V(builder.d, converterFactory, null);
        RxCallAdapterFactory rxFactory = z0.c.c.a.a.W(builder.e, responseFactory, null);
        return (TrackerApi) z0.c.c.a.a.e(builder.e, rxFactory, builder, TrackerApi.class,
                "Builder()\n            .baseUrl(\"https://metrics.brightcove.com/v2/\")\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            // es-server\u3067\u306f\u306a\u3044\u304c, \u7279\u306b\u56f0\u308b\u3053\u3068\u3082\u306a\u3044\u306e\u3067, \u7d71\u4e00\u6027\u306e\u305f\u3081\u306b\u3053\u308c\u3089\u3092\u30bb\u30c3\u30c8\u3059\u308b\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(BrightcoveApiClient::class.java)");
    }

    /**
     * Same setup as the metrics client, but the base URL is the account API. That URL also needs
     * its trailing slash so relative paths resolve under account-api/.
     */
    public static StudyTargetApi createAccountApi(StudyTargetUtil studyTargetUtil, e0 okHttpClient) {
        // A null util throws NullPointerException before anything is built.
        Objects.requireNonNull(studyTargetUtil);
        j.e(okHttpClient, "okHttpClient");
        j.e(okHttpClient, "okHttpClient");
        y.b builder = new y.b();
        if (AppUrls.initializer != null) {
            j.e("https://account-api.example/account-api/", "rawUrl");
        }
        i1.e0.a.a converterFactory = z0.c.c.a.a.c0(builder, "https://account-api.example/account-api/", okHttpClient);
        ResponseCallAdapterFactory responseFactory = z0.c.c.a.a.V(builder.d, converterFactory, null);
        RxCallAdapterFactory rxFactory = z0.c.c.a.a.W(builder.e, responseFactory, null);
        return (StudyTargetApi) z0.c.c.a.a.e(builder.e, rxFactory, builder, StudyTargetApi.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.ACCOUNT)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(ZalveLinApiClient::class.java)");
    }
}
