package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Matches ReviewLessonBrateNexTrainingJson key for key except "items", which parses as
 * SubItemPage here. JSON "id" fills reviewLessonId, and sequenceId is a nullable Long.
 */
data class ReviewLessonResponseTrainingJson(

        @SerializedName("id")
        val reviewLessonId: String,

        @SerializedName("curriculumId")
        val curriculumId: String,

        @SerializedName("sequenceId")
        val sequenceId: Long?,

        @SerializedName("draftId")
        val draftId: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("directive")
        val directive: String,

        @SerializedName("trainingType")
        val trainingType: Int?,

        @SerializedName("items")
        val items: SubItemPage
)
