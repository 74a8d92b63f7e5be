/*
 * Joins a curriculum list response with a category list response, giving each curriculum the name
 * of its category. It serves as the zip function for the two API calls.
 */
package app.cache.content.index

import app.curriculum.category.CategoryId
import app.curriculum.category.CurriculumWithCategory
import app.training.json.CurriculumCategoryResponse
import app.training.json.CurriculumWithCategorySeqResponseJson
import io.reactivex.rxjava3.functions.BiFunction
import t.a.a.a.training.content.CurriculumId

class CurriculumWithCategoryZipper(holder: NoOpHolder) :
    BiFunction<CurriculumWithCategorySeqResponseJson, CurriculumCategoryResponse, List<CurriculumWithCategory>> {
    override fun apply(
        t1: CurriculumWithCategorySeqResponseJson,
        t2: CurriculumCategoryResponse
    ): List<CurriculumWithCategory> {
        // The output keeps the order and count of t1.items. A curriculum with category id 7 gets
        // the name of the first category whose id is 7, or null when none matches or t2.items is
        // null.
        return t1.items.map {
            CurriculumWithCategory(
                CurriculumId(it.curriculumId),
                it.curriculumCategoryId?.let { CategoryId(it) },
                it.name,
                t2.items?.find { category ->
                    category.id == it.curriculumCategoryId
                }?.name,
                it.groupId
            )
        }
    }
}
