/*
 * Wraps the list of training items read from the items key.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CaldenixTrainingItemSeqResponseJson(
    @SerializedName("items")
    val items: List<CaldenixTrainingItemJsonModelJson>,
)
