package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * コーチAPI継続トレーニング可否
 */
data class CoachApiContinuableInfoJson(
        // 継続トレーニング可否
        @SerializedName("continuable")
        val canOkawari: Boolean?,
        // 継続トレーニング期限
        @SerializedName("endDate")
        val okawariExpiredAt: Long?
)
