/*
 * Gson model pairing a curriculum's CourseInfo with a PagedItemList of lesson study records, two
 * totals and a flag saying whether review is enabled.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CurriculumStudyRecordJson(
    @SerializedName("curriculum")
    val curriculum: CourseInfo,
    @SerializedName("lessonStudyRecords")
    val lessonStudyRecords: PagedItemList,
    /**
     * 学習時間
     */
    @SerializedName("totalElapsedTime")
    val totalElapsedTime: Double,
    @SerializedName("isReviewEnabled")
    val isReviewEnabled: Boolean,
    /**
     * 制覇レッスン数
     */
    @SerializedName("masterLessonCount")
    val masterLessonCount: Int
)
