/*
 * Request body that carries the text of a note under the JSON key content, which may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class AddTrainingNoteJsonRequestJson(
    @SerializedName("content")
    val content: String?
)
