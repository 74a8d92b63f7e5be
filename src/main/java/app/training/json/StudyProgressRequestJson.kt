/*
 * Request for the study progress of one course, with an optional startsAt/endsAt range held as
 * Long values and a list of per-curriculum entries.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class StudyProgressRequestJson(
    @SerializedName(value = "courseId")
    val courseId: String,
    @SerializedName(value = "startsAt")
    val startsAt: Long?,
    @SerializedName(value = "endsAt")
    val endsAt: Long?,
    @SerializedName(value = "items")
    val items: List<StudyProgressCurriculumJsonModelJson>
)
