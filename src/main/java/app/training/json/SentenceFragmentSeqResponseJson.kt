/*
 * Wraps a nullable list of fragment objects; equality needs the same fragments in the same order,
 * and a missing list hashes to 0 while an empty one hashes to 1.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

class SentenceFragmentSeqResponseJson {
    @SerializedName("items")
    val items: List<UniversalTrainingItemComponentTextBoldSentenceFragmentJsonModelJson>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SentenceFragmentSeqResponseJson) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UniversalTrainingItemComponentTextBoldSentenceFragmentSeqResponseJson(items=$items)"
    }
}
