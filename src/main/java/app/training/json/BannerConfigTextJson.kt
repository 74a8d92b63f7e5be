/*
 * Holds one banner text entry as five nullable properties, each null until Gson fills it from the
 * matching key. Equality, hashing and printing all read the same five properties in the same
 * order, so any new property has to go into all three for equal objects to keep hashing equal.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

class BannerConfigTextJson {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("condition")
    val condition: FirebaseBannerConfigConditionJson? = null

    @SerializedName("conditionVersion")
    val conditionVersion: Int? = null

    @SerializedName("linkURL")
    val linkURL: String? = null

    @SerializedName("text")
    val text: String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerConfigTextJson) return false
        if (id != other.id) return false
        if (condition != other.condition) return false
        if (conditionVersion != other.conditionVersion) return false
        if (linkURL != other.linkURL) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null property adds 0, so an entry with every property null hashes to 0; otherwise
        // each step multiplies the running result by 31 and then adds the next hash.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (condition?.hashCode() ?: 0)
        result = 31 * result + (conditionVersion?.hashCode() ?: 0)
        result = 31 * result + (linkURL?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FirebaseBannerConfigTextBannerJson(id=$id, condition=$condition, conditionVersion=$conditionVersion, linkURL=$linkURL, text=$text)"
}
