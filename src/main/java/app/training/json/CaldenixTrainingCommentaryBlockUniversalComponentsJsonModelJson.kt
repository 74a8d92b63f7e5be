/*
 * Models a commentary block whose JSON carries a block type number, a header text and a sequence
 * of universal components. It implements TrainingBlock so it can sit among the other blocks.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CaldenixTrainingCommentaryBlockUniversalComponentsJsonModelJson(
    @SerializedName("blockType")
    val blockType: Int,
    @SerializedName("headerText")
    val headerText: String,
    @SerializedName("universalComponents")
    val universalComponents: UniversalTrainingItemComponentSeqResponseJson
) : TrainingBlock

/** The name TranscriptJsonMapper and LessonContentJsonParser read this model under. */
typealias CommentaryBlockUniversalComponentsJson = CaldenixTrainingCommentaryBlockUniversalComponentsJsonModelJson
