package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * テキスト4択づユニバーサルトレーニングアイテム回答結果APIリクエスト（１つ分）
 */
data class UniversalTrainingItemMultipleChoiceTextResultJsonModelJson (
        // ユニバーサルトレーニングアイテムID
        @SerializedName("universalTrainingItemId")
        val universalTrainingItemId: String?,
        // サブアイテム回答結果
        @SerializedName("trainingSubItemResults")
        val trainingSubItemResults: UniversalTrainingItemMultipleChoiceTextSubItemResultSeqRequestJson?,
        // 経過時間
        @SerializedName("elapsedTime")
        val elapsedTime: Double?,
        // 回答時間
        @SerializedName("answerTime")
        val answerTime: Double?
)
