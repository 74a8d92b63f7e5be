/*
 * Wraps a response's item list, which stays null when the key is absent.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * ```
 * {"items": []}
 * ```
 */
class ItemWithReviewStateSeqResponseJson {
    @SerializedName("items")
    val items: List<ItemWithReviewStateJson>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemWithReviewStateSeqResponseJson) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 but an empty list hashes to 1, and the two are unequal, so a
        // missing key and an empty array stay distinct.
        return items?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UniversalTrainingItemWithReviewStateSeqResponseJson(items=$items)"
    }

}
