/*
 * Bridges the Play Billing client to coroutines, maps app flavors to subscription plans and builds
 * the payment CoachApi. findSkuDetails queries subscription details and turns a non-OK response
 * into the exception built by toFailureCode. startConnection suspends until
 * BillingConnectionCallback resumes it, and the billing library needs a ready connection before
 * any query.
 */
package jp.prideno.ecp.android.payment.infra.billingLibrary

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.google.gson.GsonBuilder
import app.error.mapping.ResponseCallAdapterFactory
import app.error.mapping.RxCallAdapterFactory
import app.model.exam.AppFlavor
import app.config.AppUrls
import jp.prideno.ecp.android.payment.domain.PaymentModuleException
import app.payment.domain.model.SubscriptionSku
import app.lorviria.di.PaymentModule
import app.user.api.CoachApi
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The query covers one product id and only the subscription type (SkuType.SUBS).
 */
suspend fun BillingClient.findSkuDetails(sku: String): SkuDetails {
    val skuList = listOf(sku)

    val params = SkuDetailsParams.newBuilder()
        .setSkusList(skuList)
        .setType(SkuType.SUBS)
        .build()
    // The list can be null; a null list, an empty list or one without an exact id match ends in
    // NotFoundSkuDetails(sku).
    val (result, skuDetailsList) = querySkuDetails(params)

    // Any code other than OK aborts with a FailureCode that carries the response code and the
    // debug message.
    if (result.responseCode != BillingResponseCode.OK) {
        throw result.toFailureCode()
    }

    // いくつかの商品がこの問い合わせに返されるかもしれないが、
    // ここでは指定の商品IDを持つ商品を取り扱う。
    return skuDetailsList?.firstOrNull { it.sku == sku }
        ?: throw PaymentModuleException.BillingLibrary.NotFoundSkuDetails(sku)
}

/**
 * Requests the connection on Dispatchers.IO and suspends until the callback resumes the
 * continuation, which happens on setup finish whatever its response code.
 */
suspend fun BillingClient.startConnection() {
    withContext(Dispatchers.IO) {
        suspendCoroutine<Unit> { cont ->
            startConnection(BillingConnectionCallback(cont, this@startConnection))
        }
    }
}

/**
 * Builds the exception from the result's response code and debug message without throwing it, so
 * callers throw it themselves, as findSkuDetails does.
 */
fun BillingResult.toFailureCode(): PaymentModuleException.BillingLibrary.FailureCode =
    PaymentModuleException.BillingLibrary.FailureCode(responseCode, debugMessage)


/**
 * Without an else branch, the when compiles only while these five cases cover every AppFlavor, so
 * adding a flavor forces a change here. For example, TOEIC gives Toeic1Month, while FourSkills and
 * Student throw NotFoundSubscriptionPlan with the flavor in the message.
 */
fun AppFlavor.toSubscriptionPlan(): SubscriptionSku {
    return when (this) {
        AppFlavor.FourSkills -> throw PaymentModuleException.NotFoundSubscriptionPlan(message = "appFlavor: $this")
        AppFlavor.TOEIC -> SubscriptionSku.Toeic1Month
        AppFlavor.Student -> throw PaymentModuleException.NotFoundSubscriptionPlan(message = "appFlavor: $this")
        AppFlavor.Biz -> SubscriptionSku.Biz1Month
        AppFlavor.Everyday -> SubscriptionSku.Everyday1Month
    }
}


/**
 * Retrofit tries call adapter factories in the order they were added, so
 * ResponseCallAdapterFactory gets the first chance at each CoachApi return type and
 * RxCallAdapterFactory gets the second. The base URL passes through AppUrls.resolve before use.
 */
fun PaymentModule.createPaymentApi(okHttpClient: OkHttpClient): CoachApi {
    return Retrofit.Builder()
        .baseUrl(AppUrls.resolve("https://payment-api.example/payment-api/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .addCallAdapterFactory(ResponseCallAdapterFactory())
        .addCallAdapterFactory(RxCallAdapterFactory())
        .build()
        .create(CoachApi::class.java)
}
