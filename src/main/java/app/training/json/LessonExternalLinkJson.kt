/*
 * Gson model for a link; the JSON key "url" fills the linkUrl property, while "text" maps
 * directly.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class LessonExternalLinkJson(
    @SerializedName("text")
    val text: String,

    @SerializedName("url")
    val linkUrl: String,
)
