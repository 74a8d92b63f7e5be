/*
 * Wraps an optional privacy policy, so item is null when absent.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class PrivacyPolicyResponseJson(
    @SerializedName("item")
    val item: PrivacyPolicyJson?,
)
