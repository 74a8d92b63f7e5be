package app.course.category.cache

import app.course.model.category.Category
import app.course.model.category.CategoryId
import app.course.model.category.CategoryProvider
import app.course.model2.CourseId
import app.homework.api.CurriculumService
import app.training.json.PutCurrentCategoryRequestJson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Метод устанавливает категории и посылает его на сервер,
 * а получает категорию именно с сервера
 */

class CurrentCategoryRepository(
    val trainingApiClient: CurriculumService
) : CategoryProvider {

    /**
     * Получение текущей категории с сервера
     */
    override fun observeCategoryProvider(courseId: CourseId): Maybe<Category> =
        trainingApiClient.currentCategory(courseId.rawValue)
            .map(
                CategoryResponseMapper(
                    CategoryConverter
                )
            )
            .toMaybe()
            .onErrorResumeNext(CategoryErrorMapper.instance)
            .subscribeOn(Schedulers.io())

    /**
     * Set category
     */
    override fun setCategoryTarget(
        courseId: CourseId,
        categoryId: CategoryId
    ): Completable =
        trainingApiClient.putCurrentCategory(
            courseId.rawValue,
            PutCurrentCategoryRequestJson(categoryId.rawValue)
        ).subscribeOn(Schedulers.io())
}
