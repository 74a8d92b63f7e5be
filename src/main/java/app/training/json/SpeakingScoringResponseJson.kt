/*
 * Response for a speaking score: the spoken and correct words, a diff point list for each, a rate
 * as a Double and an integer grade.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class SpeakingScoringResponse(
        @SerializedName("item")
        val item: Item
) {
    /**
     * All six fields are non-nullable, so each key is expected in the response.
     */
    data class Item(
            @SerializedName("utteranceDiffPoints")
            val utteranceDiffPoints: List<Int>,
            @SerializedName("correctDiffPoints")
            val correctDiffPoints: List<Int>,
            @SerializedName("utteranceWords")
            val utteranceWords: List<String>,
            @SerializedName("correctWords")
            val correctWords: List<String>,
            @SerializedName("rate")
            val rate: Double,
            @SerializedName("grade")
            val grade: Int
    )
}
