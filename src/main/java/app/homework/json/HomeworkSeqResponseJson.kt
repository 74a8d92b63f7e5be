/*
 * Models the homework list response. Each homework carries its own curriculum list, reusing
 * HomeworkCurriculumSeqResponseJson, so one call returns the homeworks together with their
 * curricula.
 */
package app.homework.json

import com.google.gson.annotations.SerializedName

data class HomeworkSeqResponseJson(
    @SerializedName("items") val items: List<HomeworkItemJson>
) {
    /**
     * startAt and endAt are kept as raw Long values from the JSON, with no conversion here. The
     * curriculum field nests a full list response rather than a single curriculum.
     */
    data class HomeworkItemJson(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("creatorName") val creatorName: String,
        @SerializedName("isPrimary") val isPrimary: Boolean,
        @SerializedName("isOpened") val isOpened: Boolean,
        @SerializedName("comment") val comment: String,
        @SerializedName("startAt") val startAt: Long,
        @SerializedName("endAt") val endAt: Long,
        @SerializedName("curriculum") val curriculum: HomeworkCurriculumSeqResponseJson
    )
}
