/*
 * Maps payment settings from JSON: a required list of integer paymentItemTypes plus boolean flags.
 * Each flag is named for a product prefix and a Kantan or IAP choice, and each defaults to false.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * The last property is named with Set while its key says Plan, so code reads
 * ecpEverydayConversationSetKantanPayment for the JSON key
 * ecpEverydayConversationPlanKantanPayment. Renaming the property leaves the key unchanged,
 * because only the annotation sets it.
 */
data class PaymentJson(
    @SerializedName("paymentItemTypes")
    val paymentItemTypes: List<Int>,
    @SerializedName("egsUseKantanPayment")
    var egsUseKantanPayment: Boolean = false,
    @SerializedName("egsUseIAPPayment")
    var egsUseIAPPayment: Boolean = false,
    @SerializedName("ecpToeicUseKantanPayment")
    var ecpToeicUseKantanPayment: Boolean = false,
    @SerializedName("ecpToeicUseIAPPayment")
    var ecpToeicUseIAPPayment: Boolean = false,
    @SerializedName("ecpBizUseKantanPayment")
    var ecpBizUseKantanPayment: Boolean = false,
    @SerializedName("ecpBizUseIAPPayment")
    var ecpBizUseIAPPayment: Boolean = false,
    @SerializedName("ecpEverydayUseKantanPayment")
    var ecpEverydayUseKantanPayment: Boolean = false,
    @SerializedName("ecpEverydayUseIAPPayment")
    var ecpEverydayUseIAPPayment: Boolean = false,
    @SerializedName("ecpToeicPersonalCoachUseKantanPayment")
    var ecpToeicPersonalCoachUseKantanPayment: Boolean = false,
    @SerializedName("ecpBizConversationPlanKantanPayment")
    var ecpBizConversationPlanKantanPayment: Boolean = false,
    @SerializedName("ecpEverydayConversationPlanKantanPayment")
    var ecpEverydayConversationSetKantanPayment: Boolean = false
)
