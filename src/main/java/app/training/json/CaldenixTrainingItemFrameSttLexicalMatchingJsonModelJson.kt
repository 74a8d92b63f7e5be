/*
 * Gson model of one stt lexical matching training item: the card and the hint share one component
 * sequence type, and the expected answer comes as a Japanese text, an English text and an audio
 * file name.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Implements Identifiable through id. The property sttRecordingDurationSec is read from the JSON
 * key sttRecordingDuration, so renaming the property leaves the wire name unchanged. Only the five
 * nullable properties are typed to allow a missing value.
 */
data class CaldenixTrainingItemFrameSttLexicalMatchingJsonModelJson(
    @SerializedName("id")
    override val id: String,
    @SerializedName("timeMeterDuration")
    val timeMeterDuration: Long?,
    @SerializedName("universalComponentCard")
    val universalComponentCard: UniversalTrainingItemComponentSeqResponseJson,
    @SerializedName("directive")
    val directive: String,
    @SerializedName("commentary")
    val commentary: CaldenixTrainingCommentaryJsonModelJson?,
    @SerializedName("backgroundImage")
    val backgroundImage: String?,
    @SerializedName("overlayImageFile")
    val overlayImageFile: String?,
    @SerializedName("answerJa")
    val answerJa: String,
    @SerializedName("universalComponentHint")
    val universalComponentHint: UniversalTrainingItemComponentSeqResponseJson,
    @SerializedName("answerAudioFile")
    val answerAudioFile: String,
    @SerializedName("sttLimit")
    val sttLimit: Int?,
    @SerializedName("sttRecordingDuration")
    val sttRecordingDurationSec: Long,
    @SerializedName("answerEn")
    val answerEn: String,
) : Identifiable

/** The name TranscriptJsonMapper and LessonContentJsonParser read this model under. */
typealias CaldenixTrainingItemFrameSttLexicalMatchingJson = CaldenixTrainingItemFrameSttLexicalMatchingJsonModelJson
