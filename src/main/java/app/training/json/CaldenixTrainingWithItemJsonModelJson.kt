package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * コンパウンドトレーニング Gson JsonModel(WithItem)
 */
internal data class CaldenixTrainingWithItemJsonModelJson(
        // トレーニングの確認ダイアログ
        @SerializedName("confirmationDialog")
        val confirmationDialog: ConfirmationDialog,
        // サマリの学習データ
        @SerializedName("items")
        val items: CaldenixTrainingItem,
        // オブジェクトID：コンパウンドトレーニングId
        @SerializedName("id")
        val id: String,
        // トレーニング設問タイプ
        @SerializedName("trainingType")
        val trainingType: Int,
        // サマリー情報
        @SerializedName("summary")
        val summary: TrainingSummary
)
