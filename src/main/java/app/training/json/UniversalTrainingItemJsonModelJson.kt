package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * @param id 問題ID`
 * @param trainingId このトレーニングに付与されたID`
 * @param sequenceId このIDでソートされる`
 * @param directive 問題指示文`
 * @param notePlaceHolder ノートに書く時のプレースホルダー`
 * @param movieReferenceId 動画コレクションID`
 * @param timer タイマーの情報`
 * @param question 回答`
 * @param hint ヒント`
 * @param commentaryItems 解説`
 */
data class UniversalTrainingItemJsonModelJson(
    @SerializedName("id") val id: String?,
    @SerializedName("trainingId") val trainingId: String?,
    @SerializedName("sequenceId") val sequenceId: Int?,
    @SerializedName("directive") val directive: String?,
    @SerializedName("notePlaceHolder") val notePlaceHolder: String?,
    @SerializedName("movieReferenceId") val movieReferenceId: String?,
    @SerializedName("timer") val timer: UniversalTrainingItemTimerJsonModelJson?,
    @SerializedName("question") val question: UniversalTrainingItemQuestionJsonModelJson?,
    @SerializedName("hint") val hint: UniversalTrainingItemHintJsonModelJson?,
    @SerializedName("commentaryItems") val commentaryItems: UniversalTrainingItemCommentaryItemSeqResponseJson?
)
