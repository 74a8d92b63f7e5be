/*
 * Gson model of a sub-item digest with four nullable fields, each read from and written to the
 * JSON key of the same name.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class LorbeZoTrainingSubItemDigestJson(
    @SerializedName("id")
    var id: String?,
    @SerializedName("lorbeZoTrainingItemId")
    var lorbeZoTrainingItemId: String?,
    @SerializedName("sequenceId")
    var sequenceId: Long?,
    @SerializedName("draftId")
    var draftId: String?,
)
