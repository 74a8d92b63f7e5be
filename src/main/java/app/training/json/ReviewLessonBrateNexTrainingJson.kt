/*
 * Gson model of a review lesson whose "items" key holds one ExercisePage.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class ReviewLessonBrateNexTrainingJson(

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
        val items: ExercisePage

)
