/*
 * Gives training screens one entry point for reading the course, categories, curricula, lesson
 * groups, lesson content and the unmastered homework count as Rx streams. Category and curriculum
 * lists first load the current course and then flatMap into a repository reached through a use
 * case, so a course load failure fails them too. Other reads call a use case's execute or a
 * repository directly. No state is kept besides the injected dependencies, so the methods can be
 * called in any order.
 */
package app.training.presentation

import app.course.model.category.Category
import app.course.model.category.CategoryId
import app.course.model2.Course
import app.course.model2.CourseRepository
import app.curriculum.Curriculum
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.training.TrainingRepository
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.training.mapper.count.HomeworkUseCase
import app.training.mapper.nullable.CurriculumDetailUseCase
import app.training.mapper.nullable.CurriculumLatestUseCase
import app.training.mapper.nullable.CurriculumUseCase
import app.training.mapper.stats.CategoryUseCase
import app.training.mapper.stats.CourseCategoryUseCase
import app.training.mapper.stats.CourseLessonUseCase
import app.usecase.curriculum.lessongroup.LessonGroupUseCase
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class TrainingViewModel(
    private val myCourseRepository: CourseRepository,
    private val getMyCategoryUseCase: CourseLessonUseCase,
    private val getCategoriesUseCase: CourseCategoryUseCase,
    private val getCategoryUseCase: CategoryUseCase,
    private val getCurriculumsUseCase: CurriculumUseCase,
    private val getCurriculumUseCase: CurriculumDetailUseCase,
    private val getCurriculumLatestUseCase: CurriculumLatestUseCase,
    private val getLessonGroupsUseCase: LessonGroupUseCase,
    private val trainingRepository: TrainingRepository,
    private val getUnmasteredHomeworkCountUseCase: HomeworkUseCase
) {

    fun getCourse(): Single<Course> {
        return myCourseRepository.observeCourses()
    }

    /**
     * Categories are requested for the loaded course's id.
     */
    fun getCategories(): Single<List<Category>> =
        getCourse().flatMap { getCategoriesUseCase.categoryRepository.observeCategories(it.id) }

    /**
     * toSingle turns the category lookup into a Single, so an empty lookup reaches subscribers as
     * an error.
     */
    fun getCategory(categoryId: CategoryId): Single<Category> =
        getCategoryUseCase.categoryRepository.observeCategory(categoryId).toSingle()

    /**
     * A null categoryId returns every curriculum of the course; otherwise only those of that
     * category.
     */
    fun getCurriculums(categoryId: CategoryId?): Single<List<Curriculum>> =
        getCourse().flatMap { course ->
            if (categoryId == null) getCurriculumsUseCase.curriculumRepository.findByCourseId(course.id)
            else getCurriculumsUseCase.curriculumRepository.findByCourseIdAndCategoryId(course.id, categoryId)
        }

    /**
     * Goes through the use case's execute rather than a repository.
     */
    fun getCurriculum(curriculumId: CurriculumId): Single<Curriculum> {
        return getCurriculumUseCase.execute(curriculumId)
    }

    /**
     * Returns a Maybe, so it may complete without a category.
     */
    fun findCourseHomework(): Maybe<Category> {
        return getMyCategoryUseCase.execute()
    }

    /**
     * The return type is whatever getLessonGroups on the lesson group repository returns.
     */
    fun getLessonGroups(curriculumId: CurriculumId) = getLessonGroupsUseCase.lessonGroupRepository.getLessonGroups(curriculumId)

    /**
     * Sections come straight from the training repository for the given lesson.
     */
    fun findLessonDescriptors(lessonId: LessonId): Single<List<TrainingSectionContent<*>>> {
        return trainingRepository.findByLessonId(lessonId = lessonId)
    }

    /**
     * 未達成状態の課題数を取得します。
     */
    fun countUnmasteredHomeworks(): Single<Int> {
        // The count is whatever the use case's execute emits.
        return getUnmasteredHomeworkCountUseCase.execute()
    }
}
