/*
 * Request body that wraps one privacy policy request item under item.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UserAgreementPrivacyPolicyRequestJson(
        @SerializedName("item")
        val item: UserAgreementPrivacyPolicyRequestItemJson
)
