/*
 * Models a text label component by id, optional sequence number, text and a numeric label type
 * code.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemComponentLabelJsonModelJson(
    @SerializedName("id")
    val id: String,
    @SerializedName("sequenceId")
    val sequenceId: Int?,
    @SerializedName("text")
    val text: String,
    @SerializedName("labelType")
    val labelType: Int
) : UniversalTrainingItemComponent
