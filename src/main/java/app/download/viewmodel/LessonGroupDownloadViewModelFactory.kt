/*
 * Builds a LessonGroupDownloadViewModel for a LessonGroupDownloadDialog, reading the curriculum id
 * and target lesson ids from the dialog's arguments. It reaches the component behind the dialog's
 * injected factory. There it creates a DownloadRepository wrapping WorkManager on first use and
 * stores it back into the component, so later calls share one instance. modelClass is ignored.
 */
package app.download.viewmodel

import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import app.worker.download.callback.DownloadRepository
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.LessonGroupDownloadDialog
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.LessonGroupDownloadViewModel
import app.di.LessonGroupDownloadViewModelFactory as LessonGroupDownloadViewModelFactoryImpl
import androidx.work.impl.WorkManagerImpl
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory

class LessonGroupDownloadViewModelFactory(
    private val dialog: LessonGroupDownloadDialog
) : ViewModelProvider.NewInstanceFactory() {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val viewModelFactory = dialog.factory
    // requireArguments throws if the dialog has no arguments, and a missing key yields null, which
    // makes the cast fail.
    val curriculumId = dialog.requireArguments()
        .getSerializable("curriculumId") as CurriculumId
    val targetLessonIds = dialog.requireArguments().getSerializable(
        "targetLessonIds"
    ) as List<LessonId>
    // The dialog's factory must be this implementation type, or the cast throws.
    val factory = viewModelFactory as LessonGroupDownloadViewModelFactoryImpl
    val dependencyInjector = factory.component

    // リポジトリは一度だけ生成して保持する(ダブルチェック)
    var repository = dependencyInjector.downloadRepository2
    // The field is re-read under the lock, so only one caller replaces the dagger.internal.MemoizedSentinel value and later
    // callers reuse what it stored.
    if (repository is dagger.internal.MemoizedSentinel) {
      // Locks on the sentinel object held in the field, so every caller that saw it contends on
      // the same monitor.
      synchronized(repository) {
        var created = dependencyInjector.downloadRepository2
        if (created is dagger.internal.MemoizedSentinel) {
          // The Application comes from the component's application module and is used to get the
          // WorkManagerImpl instance.
          val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(dependencyInjector.applicationModule)
          created = DownloadRepository(WorkManagerImpl.getInstance(application))
          // Throws if the field already holds a different non-sentinel value, which would mean a
          // recursive creation stored another instance first.
          dagger.internal.DoubleCheck.reentrantCheck(dependencyInjector.downloadRepository2, created)
          dependencyInjector.downloadRepository2 = created
        }
        repository = created
      }
    }

    // Either branch leaves repository holding the instance stored in the component.
    return LessonGroupDownloadViewModel(repository as DownloadRepository,
        curriculumId,
        targetLessonIds) as T
  }
}
