/*
 * Gson reads a lesson's study record into this: the lesson, its paged training records, review
 * status, elapsed time and mastery flag.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * lastStudiedAt is the only nullable field.
 */
data class LessonStudyRecordJson(
    @SerializedName("lesson") val lesson: Lesson,
    @SerializedName("trainingStudyRecords") val trainingStudyRecords: PagedXaList,
    @SerializedName("reviewRecordStatus") val reviewRecordStatus: Int,
    @SerializedName("totalElapsedTime") val totalElapsedTime: Double,
    @SerializedName("lastStudiedAt") val lastStudiedAt: Long?,
    @SerializedName("hasMastered") val hasMastered: Boolean
)
