/*
 * Request body that sends the chosen curriculum category id as JSON.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class PutCurrentCategoryRequestJson(
    @SerializedName("curriculumCategoryId")
    val curriculumCategoryId: String,
)
