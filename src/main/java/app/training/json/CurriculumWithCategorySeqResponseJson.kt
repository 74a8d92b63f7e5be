/*
 * Gson model for a response whose "items" array parses into CurriculumWithCategoryJson entries.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CurriculumWithCategorySeqResponseJson(

        @SerializedName("items")
        val items: List<CurriculumWithCategoryJson>
)
