/*
 * Pairs a sub-item digest with its review state, both nullable; two records are equal only when
 * both parts match, which for the digest means equal ids.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

class SubItemDigestRecordJson  {
    @SerializedName("item")
    val item: SubItemDigestJson? = null

    @SerializedName("itemReviewState")
    val itemReviewState: TrainingItemReviewStateJsonModelJson? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubItemDigestRecordJson) return false
        if (item != other.item) return false
        if (itemReviewState != other.itemReviewState) return false

        return true
    }

    override fun hashCode(): Int {
        // A record holding only a digest hashes to that digest's hash times 31, because the review
        // state adds 0.
        var result = item?.hashCode() ?: 0
        result = 31 * result + (itemReviewState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZenveNorTrainingSubItemDigestRecordJson(item=$item, itemReviewState=$itemReviewState)"
    }

}
