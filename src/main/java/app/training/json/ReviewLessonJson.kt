/*
 * Gson model of a review lesson in which every property is declared nullable, so a key that is
 * absent or sent as null arrives as null and callers must check each value; sequenceId is read as
 * a Long and trainingType as an Int.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class ReviewLessonJson(
    @SerializedName("id")
    val id: String?,

    @SerializedName("curriculumId")
    val curriculumId: String?,

    @SerializedName("sequenceId")
    val sequenceId: Long?,

    @SerializedName("draftId")
    val draftId: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("directive")
    val directive: String?,

    @SerializedName("trainingType")
    val trainingType: Int?,

    @SerializedName("groupName")
    val groupName: String?,
)
