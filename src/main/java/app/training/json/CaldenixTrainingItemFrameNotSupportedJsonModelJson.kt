package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Only the id is read, and it satisfies Identifiable through the override.
 */
data class CaldenixTrainingItemFrameNotSupportedJsonModelJson(
    @SerializedName("id") override val id: String
) : Identifiable

/** The name TranscriptJsonMapper and LessonContentJsonParser read this model under. */
typealias CaldenixTrainingItemFrameNotSupportedJson = CaldenixTrainingItemFrameNotSupportedJsonModelJson
