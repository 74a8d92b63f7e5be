/*
 * Builds Retrofit service proxies with one shared setup: the caller's OkHttpClient, a Gson
 * converter with default settings, and two call adapter factories, with each base URL passed
 * through AppUrls.resolve. Both static methods keep no state, so each call builds a new Retrofit
 * instance and a new proxy.
 */
package app.api;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.util.Objects;

import app.config.AppUrls;
import app.error.mapping.ResponseCallAdapterFactory;
import app.error.mapping.RxCallAdapterFactory;
import app.movie.tracking.TrackerApi;
import app.video.player.VideoCatalogHolder;
import study.target.StudyTargetUtil;
import study.target.api.StudyTargetApi;

public final class ApiClients {
    public static TrackerApi createBrightcoveClient(VideoCatalogHolder videoCatalogHolder, OkHttpClient okHttpClient) {
        // Throws NullPointerException at once for a null holder, before any building starts.
        Objects.requireNonNull(videoCatalogHolder);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit.Builder builder = new Retrofit.Builder();
        // The constant ends in a slash, which Retrofit requires of a base URL with a path, so that
        // endpoint paths resolve beneath its last segment.
        builder.baseUrl(AppUrls.resolve("https://metrics.brightcove.com/v2/"));
        builder.client(okHttpClient);
        retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(new GsonBuilder().create());
        builder.converterFactories().add(converterFactory); ResponseCallAdapterFactory responseFactory = new ResponseCallAdapterFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);
        // Retrofit asks call adapter factories in the order they were added and takes the first
        // that accepts a return type, so this one is consulted before the Rx factory.
        builder.callAdapterFactories().add(responseFactory); RxCallAdapterFactory rxFactory = new RxCallAdapterFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);
        builder.callAdapterFactories().add(rxFactory); return builder.build().create(TrackerApi.class);
    }

    public static StudyTargetApi createAccountApi(StudyTargetUtil studyTargetUtil, OkHttpClient okHttpClient) {
        Objects.requireNonNull(studyTargetUtil);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit.Builder builder = new Retrofit.Builder();
        // This check runs only when an initializer is set and cannot fail on a non-null literal;
        // resolution on the next line happens either way.
        if (AppUrls.INSTANCE.getInitializer() != null) {
            Intrinsics.checkNotNullParameter("https://account-api.example/account-api/", "rawUrl");
        }
        builder.baseUrl(AppUrls.resolve("https://account-api.example/account-api/")); builder.client(okHttpClient); retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(new com.google.gson.GsonBuilder().create());
        builder.converterFactories().add(converterFactory); ResponseCallAdapterFactory responseFactory = new ResponseCallAdapterFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);
        builder.callAdapterFactories().add(responseFactory); RxCallAdapterFactory rxFactory = new RxCallAdapterFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);
        builder.callAdapterFactories().add(rxFactory); return builder.build().create(StudyTargetApi.class);
    }
}
