/*
 * Pairs a private review lesson with its public item study records, decoded from JSON.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class SelriRaBlankWithStudyRecordJson(
    @SerializedName("reviewLesson") private val reviewLesson: ReviewLessonJson,
    @SerializedName("itemStudyRecords") val itemStudyRecords: ItemList
)
