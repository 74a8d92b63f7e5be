package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * A plain list of audio headers with no pager, unlike LessonSeqResponseJson.
 */
data class AudioCollectionSeqResponseJson(
    @SerializedName("items")
    val items: List<AudioCollectionItemHeaderJsonModelJson>
)
