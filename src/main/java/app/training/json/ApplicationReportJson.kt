/*
 * Holds one report entry: its id, the curriculum it belongs to, an optional group name, and a
 * duration in seconds stored as a Double.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class ApplicationReportJson(

    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "curriculumId")
    val curriculumId: String,
    @SerializedName(value = "curriculumName")
    val curriculumName: String,
    @SerializedName(value = "groupName")
    val groupName: String?,
    @SerializedName(value = "seconds")
    val seconds: Double
)
