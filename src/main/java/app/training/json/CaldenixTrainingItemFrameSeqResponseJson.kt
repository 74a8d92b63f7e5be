/*
 * Gson model for a response whose "items" array is declared as a list of Identifiable values.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CaldenixTrainingItemFrameSeqResponseJson(

        @SerializedName("items")
        val items: List<Identifiable>
)
