package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Block with only a header. Unlike the universal-components block, it carries no body list.
 */
data class CaldenixTrainingCommentaryBlockUserInputJsonModelJson(
    @SerializedName("blockType")
    val blockType: Int,
    @SerializedName("headerText")
    val headerText: String
) : TrainingBlock

/** The name TranscriptJsonMapper and LessonContentJsonParser read this model under. */
typealias CommentaryBlockUserInputJson = CaldenixTrainingCommentaryBlockUserInputJsonModelJson
