package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Gson JsonModel
 */
data class TrainingTutorialMovieJsonModelJson(
        @SerializedName("referenceId")
        val referenceId: String?,
        @SerializedName("title")
        val title: String?
)
