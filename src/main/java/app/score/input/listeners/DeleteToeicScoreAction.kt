/*
 * Deletes the view model's loaded score through the repository held by its delete use case.
 * Completion and errors go to the matching callbacks, and nothing happens when no score is loaded.
 */
package app.score.input.listeners

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputFragment

fun interface DeleteToeicScoreAction : () -> Unit {

  class Default(
      private val fragment: ToeicScoreInputFragment
  ) : DeleteToeicScoreAction {

    override fun invoke() {
      fragment.viewModel.run {
        if (toeicScore != null) {
          val score = toeicScore!!

          val result = deleteToeicScoreUseCase.toeicScoreRepository.deleteToeicScore(score)

          // InputLoadingStartAction runs on subscribe, and InputLoadingStopTask runs after
          // complete, error or dispose. compositeDisposable holds the subscription.
          result.doOnSubscribe(
              InputLoadingStartAction(this)
          ).doFinally(
              InputLoadingStopTask(this)
          ).subscribeBy(
              onError = DeleteErrorHandler.Default(this),
              onComplete = DeleteCompleteAction.Default(this)
          ).addTo(compositeDisposable)
        }
      }
    }

  }

}
