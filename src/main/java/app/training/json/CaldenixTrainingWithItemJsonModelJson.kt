package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * コンパウンドトレーニング Gson JsonModel(WithItem)
 */
data class CaldenixTrainingWithItemJsonModelJson(
        // トレーニングの確認ダイアログ
        @SerializedName("confirmationDialog")
        val confirmationDialog: TrainingConfirmationDialogJsonModelJson,
        // サマリの学習データ
        @SerializedName("items")
        val items: CaldenixTrainingItemSeqResponseJson,
        // オブジェクトID：コンパウンドトレーニングId
        @SerializedName("id")
        val id: String,
        // トレーニング設問タイプ
        @SerializedName("trainingType")
        val trainingType: Int,
        // サマリー情報
        @SerializedName("summary")
        val summary: TrainingSummaryJsonModelJson
)

/** The name TranscriptJsonMapper and the content classes read this model under. */
typealias CaldenixTrainingWithItemJsonModel = CaldenixTrainingWithItemJsonModelJson
