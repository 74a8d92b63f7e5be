/*
 * Gson model for a list of lessons; the pager may be absent.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class LessonResponse(
    @SerializedName("items")
    val items: List<LessonJson>,
    @SerializedName("pager")
    val pager: Pager?
)
