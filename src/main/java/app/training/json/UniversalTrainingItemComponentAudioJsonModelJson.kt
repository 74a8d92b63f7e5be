/*
 * Describes one audio part of a universal training item: its id, an optional sequence position, an
 * audio path, its text and an integer audioType.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Implements UniversalTrainingItemComponent, so it can be used wherever that type is expected.
 */
data class UniversalTrainingItemComponentAudioJsonModelJson(

    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "sequenceId")
    val sequenceId: Int?,
    @SerializedName(value = "audioPath")
    val audioPath: String,
    @SerializedName(value = "text")
    val text: String,
    @SerializedName(value = "audioType")
    val audioType: Int
) : UniversalTrainingItemComponent
