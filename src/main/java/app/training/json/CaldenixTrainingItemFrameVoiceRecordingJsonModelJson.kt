package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * 複合型TrainingItemのFrame
 *
 * commentary: frameに対する解説
 * backgroundImage: 背景画像
 * overlayImageFile: frameに対するカスタマイズ画像
 * id: CaldenixTrainingItemFrameId
 * timeMeterDuration: このFrameで扱う課題の時間制約
 * universalComponentCard: Trainingの実態JSON
 * universalComponentHint: 模範解答を含んだJSON
 */
data class CaldenixTrainingItemFrameVoiceRecordingJsonModelJson (
 @SerializedName("id") override val id: String,
 @SerializedName("timeMeterDuration") val timeMeterDuration: Long?,
  @SerializedName("universalComponentCard")
  val universalComponentCard: UniversalTrainingItemComponentSeqResponseJson,
  @SerializedName("universalComponentHint")
  val universalComponentHint: UniversalTrainingItemComponentSeqResponseJson,
  @SerializedName("directive") val directive: String,
  @SerializedName("commentary") val commentary: CaldenixTrainingCommentaryJsonModelJson?,
  @SerializedName("backgroundImage") val backgroundImage: String?,
  @SerializedName("overlayImageFile") val overlayImageFile: String?,
  @SerializedName("overtureSoundFile") val overtureSoundFile: String?) : Identifiable {
}

/** The name TranscriptJsonMapper and LessonContentJsonParser read this model under. */
typealias CaldenixTrainingItemFrame = CaldenixTrainingItemFrameVoiceRecordingJsonModelJson
