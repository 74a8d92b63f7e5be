// Stands in for com.android.billingclient:billing-ktx 4.0.0, which Maven Central does not serve: the
// suspend forms of BillingClient.querySkuDetailsAsync and queryPurchaseHistoryAsync that the app
// calls. Each only waits for the real Play Billing client's answer and hands it on unchanged.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

data class SkuDetailsResult(
    val billingResult: BillingResult,
    val skuDetailsList: List<SkuDetails>?
)

data class PurchaseHistoryResult(
    val billingResult: BillingResult,
    val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?
)

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    suspendCoroutine { continuation ->
        querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            continuation.resume(SkuDetailsResult(billingResult, skuDetailsList))
        }
    }

suspend fun BillingClient.queryPurchaseHistory(skuType: String): PurchaseHistoryResult =
    suspendCoroutine { continuation ->
        queryPurchaseHistoryAsync(skuType) { billingResult, purchaseHistoryRecordList ->
            continuation.resume(PurchaseHistoryResult(billingResult, purchaseHistoryRecordList))
        }
    }
