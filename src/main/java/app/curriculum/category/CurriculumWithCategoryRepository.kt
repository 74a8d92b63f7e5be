/*
 * Declares loading the curriculum-with-category list as an asynchronous Single.
 */
package app.curriculum.category

import io.reactivex.rxjava3.core.Single

interface CurriculumWithCategoryRepository {
    fun loadCurriculumsWithCategory(): Single<List<CurriculumWithCategory>>
}
