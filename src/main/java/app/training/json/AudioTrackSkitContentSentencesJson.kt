/*
 * Gson reads the list of sentence items from the JSON items key.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class AudioTrackSkitContentSentencesJson(
    @SerializedName("items")
    val items: List<SentenceItemJson>,
)
