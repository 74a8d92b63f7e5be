/*
 * Wraps a CourseInfo under the JSON key "item" for Gson to read.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CurriculumResponseJson(
    @SerializedName("item")
    val item: CourseInfo
)
