package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * 組織ユーザー全体の学習進捗 Gson JsonModel
 */
data class OrganizationUserStudyProgressJsonModelJson(
        // 調査対象のユーザーId
        @SerializedName("userId")
        val userId: String,
        // レッスン数
        @SerializedName("lessonCount")
        val lessonCount: Int,
        // マスターレッスン数
        @SerializedName("masterLessonCount")
        val masterLessonCount: Int,
        // 回答正解率
        @SerializedName("correctAnswerRate")
        val correctAnswerRate: Double,
        // 学習経過時間
        @SerializedName("elapsedTime")
        val elapsedTime: Double,
        // 学習アプリ経過時間
        @SerializedName("applicationElapsedTime")
        val applicationElapsedTime: Double,
        // 自動リスニング経過時間
        @SerializedName("normeMexElapsedTime")
        val normeMexElapsedTime: Double,
        // 合計経過時間
        @SerializedName("totalElapsedTime")
        val totalElapsedTime: Double,
        // 合計アプリ経過時間
        @SerializedName("totalApplicationElapsedTime")
        val totalApplicationElapsedTime: Double
)
