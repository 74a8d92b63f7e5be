/*
 * Builds a LessonDownloadViewModel for a LessonDownloadDialog from the lessonId argument and the
 * download manager held by the dialog's injected factory component. modelClass is ignored, so the
 * cast to T holds only when a LessonDownloadViewModel was requested.
 */
package app.download.viewmodel.lesson

import app.di.LessonDownloadViewModelFactory as LessonDownloadViewModelFactoryImpl
import app.curriculum.lessongroup.lesson.LessonId
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.LessonDownloadDialog
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.LessonDownloadViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class LessonDownloadViewModelFactory(
    private val dialog: LessonDownloadDialog
) : ViewModelProvider.NewInstanceFactory() {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val viewModelFactory = dialog.viewModelFactory
    // Throws if the dialog has no arguments, and a missing lessonId key makes the cast fail.
    val lessonId = dialog.requireArguments()
        .getSerializable("lessonId") as LessonId
    // The dialog's viewModelFactory must be the implementation type, or this cast throws.
    val factory = viewModelFactory as LessonDownloadViewModelFactoryImpl
    val dependencyInjector = factory.component

    return LessonDownloadViewModel(dependencyInjector.downloadManager, lessonId) as T
  }
}
