package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * コーチAPI継続トレーニング可否取得レスポンス
 */
data class CoachApiContinuableGetResponseJson(
        // 継続トレーニング可否情報
        @SerializedName("item")
        val item: CoachApiContinuableInfoJson?
)
