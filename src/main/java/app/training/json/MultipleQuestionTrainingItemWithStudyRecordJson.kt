package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * 選択設問トレーニング設問 Gson JsonModel(Item with StudyRecord)
 *
 * 選択設問トレーニング設問APIレスポンスを処理するモデル
 */
data class MultipleQuestionTrainingItemWithStudyRecord(
        // 設問の詳細
        @SerializedName("item")
        val item: MultipleQuestionTrainingItemDigestJson?,
        // ユーザーごとの学習の記録
        @SerializedName("itemReviewState")
        val itemReviewState: TrainingItemReviewStateJsonModelJson?
)
