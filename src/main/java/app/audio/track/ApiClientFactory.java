/*
 * Creates Retrofit service clients from a given OkHttpClient, one per API interface. Three methods
 * set the study base URL and pass the builder through ViewHelpers calls that chain converter and
 * call adapter factories. Each of those calls takes the factory produced by the previous one, so
 * they must stay in the order written. The file download client is assembled inline instead and
 * gets no converter factory, which leaves only Retrofit's built-in converters. All methods are
 * static and the class holds no fields, so nothing is shared between calls.
 */
package app.audio.track;

import app.audio.track.api.TrainingNormeMexApiClient;
import app.error.mapping.EsServerExceptionDecodableCoroutineCallAdapterFactory;
import app.error.mapping.EsServerExceptionDecodableRxCallAdapterFactory;
import t.a.a.a.training.TrainingHelper;
import app.training.api.DownloadApiClient;
import app.training.api.DownloadFileClient;
import app.training.api.TrainingApiClient;
import app.ui.helpers.ViewHelpers;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of the study API and the file download client.
 */
public final class ApiClientFactory {

  /**
   * Study client built on a copy of the given OkHttpClient. newBuilder leaves the original client
   * untouched, so only the copy loses its read timeout.
   */
  @SuppressWarnings({"FunctionName","NewApi","unused"})
  public static DownloadApiClient createStudyApiClient(
        TrainingHelper trainingHelper,
        OkHttpClient okHttpClient) {

        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit requires a base URL that has a path to end in a slash, and baseUrl throws
        // otherwise. Relative endpoint paths then resolve under study-api/.
        builder.baseUrl("https://study-api.example/study-api/");
        OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
        // OkHttp treats a read timeout of zero as no timeout, so reads on this copy wait
        // indefinitely.
        clientBuilder.readTimeout(0L, TimeUnit.SECONDS);
        // The Gson factory returned here goes, with the converter list, to the next helper. The
        // coroutine adapter factory that helper yields then goes, with the call adapter list, to
        // the third helper.
        GsonConverterFactory converterFactory = ViewHelpers.setClientAndCreateGsonFactory(builder, new OkHttpClient(clientBuilder));
        EsServerExceptionDecodableCoroutineCallAdapterFactory coroutineFactory = ViewHelpers.addConverterAndCreateCoroutineFactory(builder.converterFactories(), converterFactory, null);
        EsServerExceptionDecodableRxCallAdapterFactory rxFactory = ViewHelpers.addCoroutineAndCreateRxFactory(builder.callAdapterFactories(), coroutineFactory, null);
        // The final helper gets the Rx factory, the builder and the interface class. The long
        // string is only passed along as text, and the returned object is cast to
        // DownloadApiClient.
        return (DownloadApiClient) ViewHelpers.addRxFactoryAndCreate(builder.callAdapterFactories(), rxFactory, builder, DownloadApiClient.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.STUDY)\n            .client(okHttpClient.newBuilder().readTimeout(0, TimeUnit.SECONDS).build())\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(DownloadApiClient::class.java)");
  }

  /**
   * File client with the same zero read timeout but no study base path. Its steps are written
   * inline rather than through the Gson helpers.
   */
  @SuppressWarnings({"FunctionName","NewApi"})
  public static DownloadFileClient createDownloadFileClient(
          TrainingHelper trainingHelper,
          OkHttpClient okHttpClient
      ) {

        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
        clientBuilder.readTimeout(0L, TimeUnit.SECONDS);
        builder.client(new OkHttpClient(clientBuilder));
        // Built directly with a null argument, because this client has no converter step that
        // would return it.
        EsServerExceptionDecodableCoroutineCallAdapterFactory coroutineFactory = new EsServerExceptionDecodableCoroutineCallAdapterFactory(null);
        EsServerExceptionDecodableRxCallAdapterFactory rxFactory = ViewHelpers.addCoroutineAndCreateRxFactory(builder.callAdapterFactories(), coroutineFactory, null);
        // The helper received this list and the coroutine factory. Appending the returned Rx
        // factory here puts it after anything the helper added, and Retrofit consults adapter
        // factories in list order.
        builder.callAdapterFactories().add(rxFactory);
        // Setting the base URL last still works, because Retrofit only checks for it in build,
        // which throws if it is missing.
        builder.baseUrl("https://example.com");
        Object client = builder.build().create(DownloadFileClient.class);
        // Throws if create returned null; the string is only the exception message text.
        Intrinsics.checkNotNullExpressionValue(client, "Builder()\n            .client(okHttpClient.newBuilder().readTimeout(0, TimeUnit.SECONDS).build())\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .baseUrl(\"https://example.com\")\n            .build()\n            .create(DownloadFileClient::class.java)");
        return (DownloadFileClient) client;
  }

  @SuppressWarnings({"FunctionName","NewApi"})
  public static TrainingApiClient createTrainingApiClient(
          TrainingHelper trainingHelper,
          OkHttpClient okHttpClient
      ) {

        Retrofit.Builder builder = new Retrofit.Builder();
        // The given okHttpClient goes to the helper unchanged, so unlike the study download
        // client, no read-timeout override is applied.
        GsonConverterFactory converterFactory = ViewHelpers.configureAndCreateGsonFactory(builder, "https://study-api.example/study-api/", okHttpClient);
        EsServerExceptionDecodableCoroutineCallAdapterFactory coroutineFactory = ViewHelpers.addConverterAndCreateCoroutineFactory(builder.converterFactories(), converterFactory, null);
        EsServerExceptionDecodableRxCallAdapterFactory rxFactory = ViewHelpers.addCoroutineAndCreateRxFactory(builder.callAdapterFactories(), coroutineFactory, null);
        return (TrainingApiClient) ViewHelpers.addRxFactoryAndCreate(builder.callAdapterFactories(), rxFactory, builder, TrainingApiClient.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.STUDY)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(TrainingApiClient::class.java)");
  }

  @SuppressWarnings({"FunctionName","NewApi"})
  public static TrainingNormeMexApiClient createTrainingNormeMexApiClient(
          AudioTrackPlayback audioTrackPlayback,
          OkHttpClient okHttpClient) {

        Retrofit.Builder builder = new Retrofit.Builder();
        // Same helper sequence and base URL as createTrainingApiClient; only the interface class
        // and the cast differ.
        GsonConverterFactory converterFactory = ViewHelpers.configureAndCreateGsonFactory(builder, "https://study-api.example/study-api/", okHttpClient);
        EsServerExceptionDecodableCoroutineCallAdapterFactory coroutineFactory = ViewHelpers.addConverterAndCreateCoroutineFactory(builder.converterFactories(), converterFactory, null);
        EsServerExceptionDecodableRxCallAdapterFactory rxFactory = ViewHelpers.addCoroutineAndCreateRxFactory(builder.callAdapterFactories(), coroutineFactory, null);
        return (TrainingNormeMexApiClient) ViewHelpers.addRxFactoryAndCreate(builder.callAdapterFactories(), rxFactory, builder, TrainingNormeMexApiClient.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.STUDY)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(TrainingNormeMexApiClient::class.java)");
  }
}
