/*
 * Speech-to-text response wrapping one Item: the recognised utterance sentence and a URI string
 * for the recorded voice.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class SpeechToTextResponseJson(
    @SerializedName("item")
    val item: Item
) {
    data class Item(
        @SerializedName("utteranceSentence")
        val utteranceSentence: String,
        @SerializedName("voiceUri")
        val voiceUri: String
    )
}
