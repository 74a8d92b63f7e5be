package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * TrainingItem解答中に記録したNoteのJsonModel
 *
 *
 * 一つのRecordには複数のNoteを格納できる
 */
data class TrainingNoteJsonModel (
  @SerializedName("notes") val notes: List<TrainingNoteJsonItemJson>?,
) {
}
