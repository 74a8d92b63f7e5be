package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * コンパウンドトレーニングサブアイテム Gson JsonModel(Digest Record Model)
 */
data class CaldenixTrainingSubItemDigestRecordJson(
        // 学習対象のアイテム
        @SerializedName("item")
        val item: CaldenixTrainingSubItemDigestJson,
        // 学習履歴
        @SerializedName("itemReviewState")
        val itemReviewState: TrainingItemReviewStateJsonModelJson?
)
