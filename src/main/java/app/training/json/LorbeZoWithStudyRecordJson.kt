/*
 * Gson model that joins one review lesson with its item study records, read from the
 * "reviewLesson" and "itemStudyRecords" keys.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class LorbeZoWithStudyRecordJson(
    @SerializedName("reviewLesson")
    val reviewLesson: ReviewLessonJson,

    @SerializedName("itemStudyRecords")
    val itemStudyRecords: LorbeZoTrainingItemWithStudyRecordSeqResponse,
)
