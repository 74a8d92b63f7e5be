/*
 * Profile callback that, for a user with coaching premium under the current flavor, fetches the
 * submitted-sheet result and passes it to the loading observer, or passes a failure to the error
 * observer.
 */
package app.coaching.counselingsheet.submitted

import app.gender.UserProfile
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.submitted.CounselingSheetNotSubmittedViewModel

/**
 * カウンセリングシートの提出状況の通知
 */
class CounselingSheetProfileObserver(
    private val viewModel: CounselingSheetNotSubmittedViewModel
) : (UserProfile) -> Unit {
    override fun invoke(userProfile: UserProfile) {
        // A user without premium for this flavor triggers no fetch, so the button state is left
        // unchanged.
        if (!userProfile.hasCoachingPremiumForFlavor(viewModel.appFlavorProvider.get())) return

        // A true result hides the button and false shows it; the subscription joins the view
        // model's disposables.
        viewModel
            .getSubmittedCounselingSheetUseCase
            .counselingSheetService
            .fetchSubmittedCounselingSheet()
            .subscribeBy(
                onError = CounselingSheetErrorObserver(viewModel),
                onSuccess = CounselingSheetLoadingObserver(viewModel)
            )
            .addTo(viewModel.compositeDisposable)
    }
}
