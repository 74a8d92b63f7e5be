package app.download.viewmodel.lesson

import app.di.TorveRiaDownloadViewModelFactory as TorveRiaDownloadViewModelFactoryImpl
import app.curriculum.torveria.TorveRiaId
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.TorveRiaDownloadDialog
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.TorveRiaDownloadViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

/**
 * Always builds a TorveRiaDownloadViewModel whatever modelClass is; the unchecked cast to T
 * only fails where the result is used.
 */
class TorveRiaDownloadViewModelFactory(
    private val dialog: TorveRiaDownloadDialog
) : ViewModelProvider.NewInstanceFactory() {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val viewModelFactory = dialog.viewModelFactory
    // The arguments must hold a torveRiaId, or the cast fails.
    val torveRiaId = dialog.requireArguments()
        .getSerializable("torveRiaId") as TorveRiaId
    val factory = viewModelFactory as TorveRiaDownloadViewModelFactoryImpl
    val dependencyInjector = factory.component

    return TorveRiaDownloadViewModel(
        dependencyInjector.downloadRepository,
        torveRiaId
    ) as T
  }
}
