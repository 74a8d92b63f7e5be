/*
 * Builds a SelectLessonViewModel for a SelectLessonFragment and ignores modelClass. create reads
 * the selected lesson ids and the curriculum id from the fragment's arguments. It then builds
 * GetLessonsUseCase from the app-level component's training repositories and passes all three to
 * the view model.
 */
package app.selverix.studyprogress.lesson

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import app.di.SelectLessonViewModelFactory as SelectLessonViewModelFactoryImpl
import app.study.progress.GetLessonsUseCase
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson.SelectLessonFragment
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson.SelectLessonViewModel

class SelectLessonViewModelFactory(private val fragment: SelectLessonFragment) :
	ViewModelProvider.NewInstanceFactory()
{
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		val viewModelFactory = fragment.viewModelFactory
		
		val selectedLessonIds = fragment.requireArguments().getSerializable("KEY_CURRENT_SELECT_LESSON_ID") as ArrayList<LessonId>
		// toList copies the ArrayList into a read-only List for the view model.
		val currentSelectLessonIds = selectedLessonIds.toList()
		val curriculumId = fragment.requireArguments().getSerializable("KEY_CURRICULUM_ID") as CurriculumId
		
		// Throws ClassCastException unless the fragment's viewModelFactory is the app.di
		// SelectLessonViewModelFactory.
		val component = (viewModelFactory as SelectLessonViewModelFactoryImpl).component
		val repositories = component.activityInjector.activityComponent.appComponent.provideTrainingRepositories()
		val getLessonsUseCase = GetLessonsUseCase(repositories)
		return SelectLessonViewModel(getLessonsUseCase, currentSelectLessonIds, curriculumId) as T
	}
}
