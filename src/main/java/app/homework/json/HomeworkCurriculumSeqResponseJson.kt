/*
 * Models a JSON list of curricula attached to a homework. Gson maps each item's keys through the
 * SerializedName annotations.
 */
package app.homework.json

import com.google.gson.annotations.SerializedName

data class HomeworkCurriculumSeqResponseJson(
    @SerializedName("items") val items: List<HomeworkCurriculumItemJson>
) {
    /**
     * Holds one curriculum's ID, full name and two lesson counts, exactly as the server reports
     * them.
     */
    data class HomeworkCurriculumItemJson(
        @SerializedName("curriculumId") val curriculumId: String,
        @SerializedName("curriculumFullName") val curriculumFullName: String,
        @SerializedName("masterLessonCount") val masterLessonCount: Int,
        @SerializedName("totalLessonCount") val totalLessonCount: Int
    )
}
