/*
 * Wraps a ResponseWithStudyRecordJson under the JSON key "item" for Gson.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class ResponseWithStudyRecordResponseJson(
    @SerializedName("item")
    val item: ResponseWithStudyRecordJson
)
