/*
 * Pairs an item with its review state, and either side stays null when the JSON lacks it.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

class ItemWithReviewStateJson {
    @SerializedName("item")
    val item: UniversalTrainingWithItemJsonModelJson? = null

    @SerializedName("itemReviewState")
    val itemReviewState: TrainingItemReviewStateJsonModelJson? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemWithReviewStateJson) return false
        if (item != other.item) return false
        if (itemReviewState != other.itemReviewState) return false

        return true
    }

    override fun hashCode(): Int {
        // With both properties null the hash is 0; with only itemReviewState set it equals that
        // state's hash, because the item part contributes 0 * 31.
        var result = item?.hashCode() ?: 0
        result = 31 * result + (itemReviewState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UniversalTrainingItemWithReviewStateJsonModelJson(item=$item, itemReviewState=$itemReviewState)"
    }

}
