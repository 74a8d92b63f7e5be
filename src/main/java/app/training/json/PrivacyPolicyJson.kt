/*
 * Holds a single nullable detailUrl string; two instances are equal exactly when the strings are
 * equal, and a missing URL hashes to 0.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

class PrivacyPolicyJson {
    @SerializedName("detailUrl")
    val detailUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacyPolicyJson) return false
        if (detailUrl != other.detailUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return detailUrl?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PrivacyPolicyJsonModelJson(detailUrl=$detailUrl)"
    }

}
