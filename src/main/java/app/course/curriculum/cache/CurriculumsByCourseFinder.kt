/*
 * Picks the curriculum list for a course according to the app flavor. Some flavors narrow it to
 * the user's category and the rest load the whole course. Either way, only curriculums marked as
 * target are kept.
 */
package app.course.curriculum.cache

import app.model.exam.AppFlavor
import app.course.model2.CourseId
import app.course.model.category.Category
import app.course.model.category.CategoryProvider
import app.curriculum.Curriculum
import app.curriculum.CurriculumRepository
import app.curriculum.CurriculumSource
import app.flavor.ModelProvider
import io.reactivex.rxjava3.core.Single

class CurriculumsByCourseFinder(
  @JvmField val curriculumRepository: CurriculumRepository,
  @JvmField val myCategoryRepository: CategoryProvider,
  private val appFlavorProvider: ModelProvider
) : CurriculumSource {

  // Carries an optional category through the stream, which cannot hold null
  data class NullableCategory(val value: Category?)

  override fun getCurriculums(courseId: CourseId): Single<List<Curriculum>> {
    return Single.just(appFlavorProvider.get())
        .flatMap { appFlavor ->
          when (appFlavor) {
            // Only these two flavors ask for a category, and if the provider completes empty, the
            // whole-course list is used instead.
            AppFlavor.FourSkills,
            AppFlavor.Student -> myCategoryRepository.observeCategoryProvider(courseId)
                .map(::NullableCategory)
                .switchIfEmpty(Single.just(NullableCategory(null)))
            else -> Single.just(NullableCategory(null))
          }
        }
        .flatMap { (category) ->
          if (category == null) {
            curriculumRepository.findByCourseId(courseId)
          } else {
            // isTarget comes from the server's isVisible flag in CurriculumConverter, so hidden
            // curriculums are dropped.
            curriculumRepository.findByCourseIdAndCategoryId(courseId, category.id)
          }.map { curriculums ->
            curriculums.filter { it.isTarget }
          }
        }
  }
}
