package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * 長文穴埋めトレーニング設問 Gson JsonModel(Item with StudyRecord Model Sequence Response)
 */
data class LorbeZoTrainingItemWithStudyRecordSeqResponse(
        // 学習対象のアイテム一覧
        @SerializedName("items")
        val items: List<LorbeZoTrainingItemWithStudyRecordJson>?
)
