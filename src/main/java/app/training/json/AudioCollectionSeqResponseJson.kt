package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * A plain list of audio headers with no pager, unlike LessonResponse.
 */
data class AudioCollectionResponse(
    @SerializedName("items")
    val items: List<AudioCollectionItemHeaderJsonModelJson>
)
