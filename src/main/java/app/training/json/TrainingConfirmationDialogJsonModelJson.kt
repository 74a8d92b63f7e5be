package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * 確認ダイアログ。
 */
data class TrainingConfirmationDialogJsonModelJson(
    @SerializedName("externalLink")
    val externalLink: TrainingConfirmationDialogExternalLinkJsonModelJson?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?
)
