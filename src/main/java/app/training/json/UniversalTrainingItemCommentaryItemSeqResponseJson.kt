/*
 * List of commentary items under the key items, and the list itself may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemCommentaryItemSeqResponseJson(
    @SerializedName(value = "items")
    val items: List<UniversalTrainingItemCommentaryItemJsonModelJson>?
)
