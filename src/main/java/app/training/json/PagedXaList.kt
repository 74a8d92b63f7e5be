package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Page of a lesson's training study records with its pager (LessonStudyRecordJson.trainingStudyRecords).
 */
data class PagedXaList(
    @SerializedName("items") val items: List<Item>,
    @SerializedName("pager") val pager: Pager?
) {
    /** One training's study record; the per-training numbers may be absent. */
    data class Item(
        @SerializedName("training") val training: Training,
        @SerializedName("studyCount") val studyCount: Int,
        @SerializedName("bestCorrectAnswerRate") val bestCorrectAnswerRate: Double?,
        @SerializedName("totalElapsedTime") val totalElapsedTime: Double?,
        @SerializedName("lastStudiedAt") val lastStudiedAt: Long?,
        @SerializedName("reviewRecordStatus") val reviewRecordStatus: Int
    )

    /** The training the record belongs to: its id and its trainingType code. */
    data class Training(
        @SerializedName("id") val id: String,
        @SerializedName("trainingType") val trainingType: Int
    )
}
