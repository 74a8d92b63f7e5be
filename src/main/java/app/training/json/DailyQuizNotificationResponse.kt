package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * デイリークイズの通知を表すデータクラス.
 */
data class DailyQuizNotificationResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("curriculumId")
    val curriculumId: String?,
    @SerializedName("lessonId")
    val lessonId: String?,
    @SerializedName("trainingId")
    val trainingId: String?
)
