/*
 * Gson maps a training's name, description and directive text, plus a tutorial movie that is null
 * when absent.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class TrainingSummaryJsonModelJson(
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("directive") val directive: String,
    @SerializedName("tutorialMovie") val tutorialMovie: TrainingTutorialMovieJsonModelJson?
)
