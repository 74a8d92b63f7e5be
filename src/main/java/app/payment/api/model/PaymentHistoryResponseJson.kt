package app.payment.api.model

import com.google.gson.annotations.SerializedName

/**
 * 課金履歴API(/payment/history)のレスポンス
 * @property item 実際の応答結果
 */
data class PaymentHistoryResponseJson(
    @SerializedName("item") val item: Item
) {
    /**
     * @property hasDoubleBillingWarning 二重課金の警告が出るか否か
     */
    data class Item(
        @SerializedName("hasDoubleBillingWarning") val hasDoubleBillingWarning: Boolean?
    )
}
