/*
 * Rebuilds the settings view state from a user profile and an optional coaching status. When the
 * profile reports the coaching premium, it also asks the counseling sheet service whether a sheet
 * was submitted and passes the answer to SubmittedStateHandler on the presenter's UI scheduler.
 * The subscription joins the presenter's composite disposable so it is released together with the
 * others.
 */
package app.counseling

import t.a.a.a.d2.coaching.model.CoachingEnabledStatus
import app.gender.UserProfile
import app.model.exam.AppFlavor
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class CoachingStatusHandler(
    private val presenter: CounselingPresenter,
    private val appFlavor: AppFlavor
) : (Pair<UserProfile, CoachingEnabledStatus?>) -> Unit {

    override operator fun invoke(pair: Pair<UserProfile, CoachingEnabledStatus?>) {
        // 設定画面の情報をアップデート
        presenter.viewModel.also {
            it.settings = ViewStateBuilder.buildViewState(pair.first, pair.second, appFlavor)
        }
        // コーチング申し込み済みなら、カウンセリングシート提出状態を確認する
        if (pair.first.hasToeicCoachingPremium()) {
            // Errors go to IgnoreErrorHandler, so on failure the coach plan section keeps whatever
            // visibility it already had.
            presenter.getSubmittedCounselingSheetUseCase.counselingSheetService.fetchSubmittedCounselingSheet()
                .observeOn(presenter.uiScheduler)
                .subscribeBy(onError = IgnoreErrorHandler, onSuccess = SubmittedStateHandler(presenter))
                .also { presenter.compositeDisposable += it }
        }
    }
}
