/*
 * Holds the dependencies and state that the withdraw screen's listeners share: a profile use case,
 * a withdraw use case, a UI scheduler, error dialogs and a CompositeDisposable.
 */
package app.ui.withdraw.member.listeners

import app.flavor.ErrorDialogs
import app.profile.usecase.UserProfileContract
import app.withdraw.holder.WithdrawMemberServiceHolder
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WithdrawPresenter(@JvmField val getUserProfileUseCase: UserProfileContract, @JvmField val withdrawMemberUseCase: WithdrawMemberServiceHolder, @JvmField val uiScheduler: Scheduler, @JvmField val errorHandler: ErrorDialogs) {
  /**
   * view and screenTransition are lateinit, so reading either one before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var view: WithdrawView
  lateinit var screenTransition: WithdrawScreenTransition
  @JvmField val disposables = CompositeDisposable()
}
