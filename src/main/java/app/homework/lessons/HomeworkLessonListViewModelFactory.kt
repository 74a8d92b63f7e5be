package app.homework.lessons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.prideno.ecp.android.HomeworkLessonListViewModelFactoryImpl
import jp.prideno.ecp.android.training.domain.course.CourseId
import jp.prideno.ecp.android.training.domain.course.curriculum.CurriculumId
import jp.prideno.ecp.android.training.domain.course.homework.HomeworkId
import t.a.a.a.a2.f.b.downloadclient.TrainingDownloadHolder
import t.a.a.a.a2.f.b.homework.studyrecord.HomeworkStudyRecordHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory

class HomeworkLessonListViewModelFactory(
    private val fragment: HomeworkLessonListFragment
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always builds HomeworkLessonListViewModel. The unchecked cast to T
     * only holds when that class is requested.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = with(fragment) {
        val factory = viewModelFactory
        // The three ids must be Serializable fragment arguments under these keys. Missing
        // arguments throw IllegalStateException, and a missing key fails the non-null cast.
        val courseId = requireArguments().getSerializable("courseId") as CourseId
        val homeworkId = requireArguments().getSerializable("homeworkId") as HomeworkId
        val curriculumId = requireArguments().getSerializable("curriculumId") as CurriculumId
        // the factory is the generated implementation holding the component
        val component = (factory as HomeworkLessonListViewModelFactoryImpl).component
        HomeworkLessonListViewModel(
            applicationContext = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationHolder),
            studyRecordHolder = HomeworkStudyRecordHolder(
                cache = component.lazyLessonGroupCache
            ),
            downloadHolder = TrainingDownloadHolder(
                repo = component.provideLessonRepositories()
            ),
            repo = component.contentRepository,
            courseId = courseId,
            homeworkId = homeworkId,
            curriculumId = curriculumId
        ) as T
    }
}
