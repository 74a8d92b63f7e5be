/*
 * Boolean callback that drives the visibility of the view model's button from a loading flag.
 */
package app.coaching.counselingsheet.submitted

import android.view.View
import jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.submitted.CounselingSheetNotSubmittedViewModel

class CounselingSheetLoadingObserver(
    private val viewModel: CounselingSheetNotSubmittedViewModel
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        // For example, true posts View.GONE and false posts View.VISIBLE.
        viewModel.buttonVisibility.postValue(if (isLoading) View.GONE else View.VISIBLE)
    }
}
