package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * コンパウンドトレーニングサブアイテム Gson JsonModel(Digest Record Model Sequence)
 */
data class CaldenixTrainingSubItemDigestRecordSeqResponseJson(
        // サブアイテムの配列
        @SerializedName("items")
        val items : List<CaldenixTrainingSubItemDigestRecordJson>
)
