package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * 複合型TrainingItem
 *
 * id: CaldenixTrainingItemId
 * isAnswerTarget: この問題が解答対象かどうか
 */
data class CaldenixTrainingItemJsonModelJson (
  @SerializedName("id") val id: String,
  @SerializedName("isAnswerTarget") val isAnswerTarget: Boolean,
  @SerializedName("frames") val frames: CaldenixTrainingItemFrameSeqResponseJson) {
}
