package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * トレーニング Gson JsonModel(WithItem)
 */
internal data class TrainingWithItemJsonModelV2ParticularTorneZoTrainingItemJsonModelJson(
        // トレーニングの確認ダイアログ
        @SerializedName("confirmationDialog")
        val confirmationDialog: TrainingConfirmationDialogJsonModelJson?,
        // セッションのアウトロ情報
        @SerializedName("outro")
        val outro : OutroJson?,
        // サマリの学習データ
        @SerializedName("items")
        val items: SeqResponseV2ParticularTorneZoTrainingItemJsonModelJson?,
        // オブジェクトID：トレーニングId
        @SerializedName("id")
        val id: String?,
        // トレーニング設問タイプ
        @SerializedName("trainingType")
        val trainingType: Int?,
        // サマリー情報
        @SerializedName("summary")
        val summary: TrainingSummaryJsonModelJson?
)
