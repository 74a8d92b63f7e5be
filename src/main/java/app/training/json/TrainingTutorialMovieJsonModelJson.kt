package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Gson JsonModel
 */
internal data class TrainingTutorialMovieJsonModelJson(
        @SerializedName("referenceId")
        val referenceId: String?,
        @SerializedName("title")
        val title: String?
)
