/*
 * Gson model pairing a ReviewLessonJson from key "reviewLesson" with an ItemRefListB from key
 * "itemStudyRecords".
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class BrateNexWithStudyRecordJson(
        @SerializedName("reviewLesson")
        val reviewLesson: ReviewLessonJson,
        @SerializedName("itemStudyRecords")
        val itemStudyRecords: ItemRefListB
)
