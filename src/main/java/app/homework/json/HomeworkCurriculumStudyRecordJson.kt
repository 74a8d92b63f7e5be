/*
 * Models the JSON response of the homework curriculum study-record call. It wraps one item that
 * pairs curriculum info with a list of lessons. Each lesson carries its mastery flag, elapsed time
 * and optional last-study time.
 */
package app.homework.json

import app.training.json.CourseInfo
import app.training.json.LessonJson
import com.google.gson.annotations.SerializedName

data class HomeworkCurriculumStudyRecordJson (
    @SerializedName("item") val item: Item
) {
    data class Item(
        @SerializedName("curriculum") val curriculum: CourseInfo,
        @SerializedName("lessons") val lessons: LessonSeq
    )
    data class LessonSeq(
        @SerializedName("items") val items: List<Item>
    ) {
        /**
         * This Item is nested in LessonSeq and is a different type from the outer Item. References
         * inside LessonSeq resolve to this one.
         */
        data class Item(
            @SerializedName("lesson") val lesson: LessonJson,
            @SerializedName("isMastered") val isMastered: Boolean,
            @SerializedName("totalElapsedTime") val totalElapsedTime: Double,
            @SerializedName("lastStudiedAt") val lastStudiedAt: Long?
        )
    }
}
