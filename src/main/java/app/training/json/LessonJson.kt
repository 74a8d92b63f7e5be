package app.training.json

import com.google.gson.annotations.SerializedName

// curriculum ごとのレッスン
data class LessonJson(
    @SerializedName("id")
    val id: String,
    @SerializedName("curriculumId")
    val curriculumId: String,
    @SerializedName("sequenceId")
    val sequenceId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("externalLink")
    val lessonExternalLinkJson: LessonExternalLinkJson?,
    @SerializedName("lessonNumber")
    val lessonNumber: String?,
    @SerializedName("isFree")
    val isFree: Boolean,
    @SerializedName("groupName")
    val groupName: String?,
    @SerializedName("hasTextItem")
    val hasTextItem: Boolean,
    @SerializedName("nextLessonId")
    val nextLessonId: String?,
    @SerializedName("prevLessonId")
    val prevLessonId: String?
)

/** The lesson json under the name LessonStudyRecordJson and the content parser read it. */
typealias Lesson = LessonJson
