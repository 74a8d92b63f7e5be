/*
 * Gson model of a commentary item with an id, item type code, header text and sequence id. Its
 * nested components sit under the items key, and every field is nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemCommentaryItemJsonModelJson(
    @SerializedName("id")
    var id: String?,
    @SerializedName("itemType")
    var itemType: Int?,
    @SerializedName("headerText")
    var headerText: String?,
    @SerializedName("sequenceId")
    var sequenceId: Int?,
    @SerializedName("items")
    var items: UniversalTrainingItemComponentSeqResponseJson?,
)
