package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * テキスト4択づユニバーサルトレーニングアイテム回答結果APIリクエスト（複数）
 */
data class UniversalTrainingItemMultipleChoiceTextResultSeqRequest (
        // 回答結果一覧
        @SerializedName("items")
        val items: List<UniversalTrainingItemMultipleChoiceTextResultJsonModelJson>?,
        // 合計経過時間
        @SerializedName("totalElapsedTime")
        val totalElapsedTime: Double?
)
