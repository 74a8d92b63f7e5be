/*
 * Response that returns a ReviewLessonJson together with its ItemReviewList, and both are declared
 * non-null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class ResponseWithStudyRecordJson(
    @SerializedName("reviewLesson")
    val reviewLesson: ReviewLessonJson,
    @SerializedName("itemStudyRecords")
    val itemStudyRecords: ItemReviewList,
)
