/*
 * Builds the score input view model for a fragment. The dependency component comes from the
 * fragment's own view model factory, and the optional score id comes from its arguments.
 * Repository-backed helpers and the tracker are wired into the constructor. create returns a
 * ToeicScoreInputViewModel whatever modelClass is requested.
 */
package app.score.input.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ToeicScoreInputViewModelFactory
import app.score.filter.ToeicScoreRepositoryHolder
import app.score.filter.ToeicScoreRepositoryProvider
import app.toeic.usecase.ToeicScoreUseCaseImpl
import app.toeic.model.ToeicScoreId
import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputFragment
import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputViewModel

class ScoreInputViewModelFactory(
    private val fragment: ToeicScoreInputFragment
) : ViewModelProvider.NewInstanceFactory() {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Throws ClassCastException unless the fragment's factory is a ToeicScoreInputViewModelFactory.
    val dataFactory = fragment.viewModelFactory as ToeicScoreInputViewModelFactory
    // A missing toeicScoreId argument, or one of another type, gives null. requireArguments throws
    // when the fragment has no arguments bundle.
    val id = fragment.requireArguments().getSerializable("toeicScoreId") as? ToeicScoreId
    val component = dataFactory.component

    @Suppress("UNCHECKED_CAST")
    return ToeicScoreInputViewModel(
        ToeicScoreRepositoryProvider(component.provideItemRepository()),
        ToeicScoreUseCaseImpl(component.provideItemRepository()),
        ToeicScoreRepositoryHolder(component.provideItemRepository()),
        component.provideTracker(),
        id
    ) as T
  }

}
