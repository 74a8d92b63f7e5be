/*
 * Request item carrying an integer application type and a device type string.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UserAgreementPrivacyPolicyRequestItemJson(
        @SerializedName("applicationType")
        val applicationType: Int,
        @SerializedName("deviceType")
        val deviceType: String
)
