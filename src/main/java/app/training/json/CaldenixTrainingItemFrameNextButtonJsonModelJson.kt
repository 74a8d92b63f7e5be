/*
 * Gson model for one training item frame with a next button: a universal component card, a
 * directive string, and an optional commentary, timeMeterDuration, background image, overlay image
 * file and overture sound file; it implements Identifiable through its id.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * The id is declared as an override, so code can handle this item as any Identifiable.
 */
data class CaldenixTrainingItemFrameNextButtonJsonModelJson(
    @SerializedName("id")
    override val id: String,
    @SerializedName("timeMeterDuration")
    val timeMeterDuration: Long?,
    @SerializedName("universalComponentCard")
    val universalComponentCard: UniversalTrainingItemComponentSeqResponseJson,
    @SerializedName("directive")
    val directive: String,
    @SerializedName("commentary")
    val commentary: CaldenixTrainingCommentaryJsonModelJson?,
    @SerializedName("backgroundImage")
    val backgroundImage: String?,
    @SerializedName("overlayImageFile")
    val overlayImageFile: String?,
    @SerializedName("overtureSoundFile")
    val overtureSoundFile: String?
) : Identifiable

/** The name TranscriptJsonMapper and LessonContentJsonParser read this model under. */
typealias FrameNextButtonItem = CaldenixTrainingItemFrameNextButtonJsonModelJson
