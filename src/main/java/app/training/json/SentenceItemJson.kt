/*
 * Wraps one required SkitSentenceItemJson; equality and hashing pass straight to it, so the
 * wrapper hashes to the same number as the inner item.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

class SentenceItemJson(
    @SerializedName("item")
    val item: SkitSentenceItemJson
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SentenceItemJson) return false
        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String {
        return "AudioTrackSkitContentSentencesItemJson(item=$item)"
    }

}
