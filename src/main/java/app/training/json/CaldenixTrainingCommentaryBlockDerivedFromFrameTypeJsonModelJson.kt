package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Implements the empty TrainingBlock interface so it can be handled as any training block.
 */
data class CaldenixTrainingCommentaryBlockDerivedFromFrameTypeJsonModelJson(
    @SerializedName("blockType")
    var blockType: Int,
    @SerializedName("headerText")
    var headerText: String
): TrainingBlock

/** The name TranscriptJsonMapper and LessonContentJsonParser read this model under. */
typealias CaldenixTrainingCommentaryBlock = CaldenixTrainingCommentaryBlockDerivedFromFrameTypeJsonModelJson
