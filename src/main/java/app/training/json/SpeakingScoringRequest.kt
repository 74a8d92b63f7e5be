/*
 * Request body that carries one utterance sentence string under utteranceSentence.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class SpeakingScoringRequest(
    @SerializedName("utteranceSentence")
    val utteranceSentence: String,
)
