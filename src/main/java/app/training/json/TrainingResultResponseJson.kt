/*
 * Wraps a single non-null training result under the item key.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class TrainingResultResponse(
    @SerializedName("item")
    val item: TrainingResultJson,
)
