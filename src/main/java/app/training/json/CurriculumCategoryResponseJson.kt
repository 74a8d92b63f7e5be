/*
 * Wraps one curriculum category under the "item" key. It is null when that key is absent.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CurriculumCategoryResponseJson(
    @SerializedName("item")
    var item: CurriculumCategoryJson? = null
)
