/*
 * Gson model for a confirmation dialog link, holding its "text" and "url" keys.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class TrainingConfirmationDialogExternalLinkJsonModelJson(
    @SerializedName("text")
    val text: String,

    @SerializedName("url")
    val url: String,
)
