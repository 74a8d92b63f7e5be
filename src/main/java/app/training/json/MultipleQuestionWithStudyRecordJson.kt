/*
 * Gson model joining a review lesson with the study records of its multiple-question training
 * items.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class MultipleQuestionWithStudyRecordJson(
    @SerializedName("reviewLesson")
    val reviewLesson: ReviewLessonJson,
    @SerializedName("itemStudyRecords")
    val itemStudyRecords: MultipleQuestionTrainingItemWithStudyRecordSeqResponseJson
)
