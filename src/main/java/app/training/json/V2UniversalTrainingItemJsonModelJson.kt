package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * 1つの Training が内包する1つの TrainingItem
 *
 * id: TrainingItem の ID
 * trainingId: TrainingItem が所属する Training のID指定
 * sequenceId: TrainingItem が所属するシーケンス番号
 * notePlaceHolder: フリースタイルのテキストヒント
 * movieReferenceId: 参考動画のAPIへの動画索引ID文字列(たとえばYouTubeのvideoId文字列`hogehoge`等）
 */
data class V2UniversalTrainingItemJsonModelJson(
  @SerializedName("notePlaceHolder") val notePlaceHolder: String?,
  @SerializedName("movieReferenceId") val movieReferenceId: String?,
  @SerializedName("questions") val questions: V2UniversalTrainingItemQuestionSeqResponseJson?,
  @SerializedName("id") val id: String?,
  @SerializedName("commentaryItems") val commentaryItems: UniversalTrainingItemCommentaryItemSeqResponseJson?,
  @SerializedName("trainingId") val trainingId: String?,
  @SerializedName("sequenceId") val sequenceId: Long?,
) {
}
