/*
 * Builds the lesson list view model for a given fragment. It reads the course, homework and
 * curriculum ids from the fragment's arguments and assembles the use case wrappers from the
 * component reached through the fragment's viewModelCallbacks. Whatever modelClass is requested,
 * it returns a HomeworkLessonListViewModel cast to T.
 */
package app.homework.lessons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.course.model2.CourseId
import app.curriculum.CurriculumId
import homework.course.HomeworkId
import t.a.a.a.a2.f.b.downloadclient.TrainingDownloadHolder
import t.a.a.a.a2.f.b.homework.studyrecord.HomeworkStudyRecordHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListFragment
import jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListViewModel

class HomeworkLessonListViewModelFactory(
    private val fragment: HomeworkLessonListFragment
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(fragment) {
        val factory = viewModelCallbacks
        // requireArguments throws when the fragment has no arguments. Each key must hold a
        // Serializable of the expected type, because a missing key gives null and the cast to a
        // non-null type then fails.
        val courseId = requireArguments().getSerializable("courseId") as CourseId
        val homeworkId = requireArguments().getSerializable("homeworkId") as HomeworkId
        val curriculumId = requireArguments().getSerializable("curriculumId") as CurriculumId
        // the factory is the generated implementation holding the component
        val component = (factory as app.di.HomeworkLessonListViewModelFactory).component
        // modelClass is ignored, so callers must request HomeworkLessonListViewModel.
        HomeworkLessonListViewModel(
            application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationHolder),
            getHomeworkCurriculumStudyRecordUseCase = HomeworkStudyRecordHolder(
                homeworkStudyRecordRepository = component.lazyLessonGroupCache
            ),
            checkShouldDownloadUseCase = TrainingDownloadHolder(
                trainingDownloadLocalClient = component.provideLessonRepositories()
            ),
            appFlavorProvider = component.contentRepository,
            courseId = courseId,
            homeworkId = homeworkId,
            curriculumId = curriculumId
        ) as T
    }
}
