/*
 * Gson envelope whose "item" key holds the lesson-with-study-records payload.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class LorbeZoWithStudyRecordResponseJson(
    @SerializedName("item")
    val item: LorbeZoWithStudyRecordJson,
)
