/*
 * Spacer component of a universal training item, carrying only an id and an optional sequenceId.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemComponentSpacerJsonModelJson(
    @SerializedName("id")
    val id: String,
    @SerializedName("sequenceId")
    val sequenceId: Int?
) : UniversalTrainingItemComponent
