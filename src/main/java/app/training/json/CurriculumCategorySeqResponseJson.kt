/*
 * Gson wrapper for a list of curriculum categories; items is nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CurriculumCategoryResponse(@SerializedName("items") var items: List<CurriculumCategoryJson>?)
