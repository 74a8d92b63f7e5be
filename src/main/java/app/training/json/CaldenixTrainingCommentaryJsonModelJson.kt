/*
 * Gson wrapper whose only field reads the JSON "blocks" key into a sequence response.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CaldenixTrainingCommentaryJsonModelJson(
    @SerializedName("blocks")
    val blocks: CaldenixTrainingCommentaryBlockSeqResponseJson,
)
