/*
 * Gson model of a frame result holding the frame type, frame id, completion flag and elapsed time.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class NextButtonResultJsonModelJson(

        @SerializedName("frameType")
        val frameType: Int,

        @SerializedName("frameId")
        val frameId: String,

        @SerializedName("isDone")
        val done: Boolean,

        @SerializedName("elapsedTime")
        val elapsedTime: Double
)
