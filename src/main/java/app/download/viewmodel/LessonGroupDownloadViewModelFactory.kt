package app.download.viewmodel

import app.LessonGroupDownloadViewModelFactoryImpl
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import app.worker.download.callback.DownloadRepository2
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.LessonGroupDownloadDialog
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.LessonGroupDownloadViewModel
import y0.e0.v.l
import y0.r.a0
import y0.r.y
import y0.z.f

/**
 * Builds the lesson group view model from the dialog's arguments, sharing one repository stored on
 * the injector.
 */
class LessonGroupDownloadViewModelFactory(
    private val dialog: LessonGroupDownloadDialog
) : a0.d() {

  @Suppress("UNCHECKED_CAST")
  override fun <T : y> a(modelClass: Class<T>): T {
    val viewModelFactory = dialog.viewModelFactory
    // Both keys must be in the dialog's arguments; a missing value fails the non-null cast.
    val curriculumId = dialog.requireArguments()
        .getSerializable("curriculumId") as CurriculumId
    val targetLessonIds = dialog.requireArguments().getSerializable(
        "targetLessonIds"
    ) as List<LessonId>
    val factory = viewModelFactory as LessonGroupDownloadViewModelFactoryImpl
    val dependencyInjector = factory.dependencyInjector

    // リポジトリは一度だけ生成して保持する(ダブルチェック)
    var repository = dependencyInjector.downloadRepository2
    // The field is re-read under the lock, so only one caller replaces the a1.b.c value and later
    // callers reuse what it stored.
    if (repository is a1.b.c) {
      synchronized(repository) {
        var created = dependencyInjector.downloadRepository2
        if (created is a1.b.c) {
          val application = f.R(dependencyInjector.applicationContextModule)
          created = DownloadRepository2(l.e(application))
          a1.b.a.a(dependencyInjector.downloadRepository2, created)
          dependencyInjector.downloadRepository2 = created
        }
        repository = created
      }
    }

    return LessonGroupDownloadViewModel(repository as DownloadRepository2,
        curriculumId,
        targetLessonIds) as T
  }
}
