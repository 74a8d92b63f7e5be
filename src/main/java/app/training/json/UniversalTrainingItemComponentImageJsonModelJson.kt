/*
 * Models an image component by id, optional sequence number and image path, as one
 * UniversalTrainingItemComponent.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemComponentImageJsonModelJson(
    @SerializedName("id")
    val id: String,
    @SerializedName("sequenceId")
    val sequenceId: Int?,
    @SerializedName("imagePath")
    val imagePath: String
) : UniversalTrainingItemComponent
