/*
 * Builds Retrofit clients for three report APIs, each on the caller's OkHttpClient with a default
 * Gson converter and both error-decoding call adapter factories, the coroutine one first. Retrofit
 * tries call adapter factories in the order they were added, so each service method gets the first
 * one that accepts its return type. Only the Firebase client's base URL varies, picked from the
 * current app flavor each time it is built.
 */
package app.report.api

import app.env.EcpEnv
import app.error.mapping.EsServerExceptionDecodableCoroutineCallAdapterFactory
import app.error.mapping.EsServerExceptionDecodableRxCallAdapterFactory
import app.flavor.AppFlavor
import app.flavor.ModelProvider
import app.report.config.DrataViaConfig
import app.report.config.api.AppTypeFirebaseApiClient
import app.report.config.api.StudyMgrApiClient
import app.report.config.api.DrataViaApiClient
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun createFirebaseApiClient(
    config: DrataViaConfig,
    okHttpClient: OkHttpClient,
    appFlavorProvider: ModelProvider<AppFlavor>,
): AppTypeFirebaseApiClient =
    Retrofit.Builder()
        .baseUrl(
            when (appFlavorProvider.get()) {
                AppFlavor.TOEIC -> EcpEnv.Url.ApiBase.TOEIC_FIREBASE
                AppFlavor.FourSkills -> EcpEnv.Url.ApiBase.FOUR_SKILLS_FIREBASE
                AppFlavor.Biz -> EcpEnv.Url.ApiBase.BIZ_FIREBASE
                AppFlavor.Everyday -> EcpEnv.Url.ApiBase.EVERYDAY_FIREBASE
                AppFlavor.Student -> EcpEnv.Url.ApiBase.STUDENT_FIREBASE
            }
        )
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        // Firebase is not an es-server, but the same call adapters are set for consistency
        .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())
        .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())
        .build()
        .create(AppTypeFirebaseApiClient::class.java)

/**
 * Same setup as the Firebase client but with one base URL for every flavor; Retrofit rejects a
 * base URL whose path does not end in '/'.
 */
fun createStudyMgrApiClient(
    config: DrataViaConfig,
    okHttpClient: OkHttpClient,
): StudyMgrApiClient =
    Retrofit.Builder()
        .baseUrl(EcpEnv.Url.ApiBase.STUDY_MGR)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())
        .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())
        .build()
        .create(StudyMgrApiClient::class.java)

/**
 * Same setup again, on the STUDY_REPORT base URL.
 */
fun createDrataViaApiClient(
    config: DrataViaConfig,
    okHttpClient: OkHttpClient,
): DrataViaApiClient =
    Retrofit.Builder()
        .baseUrl(EcpEnv.Url.ApiBase.STUDY_REPORT)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())
        .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())
        .build()
        .create(DrataViaApiClient::class.java)
