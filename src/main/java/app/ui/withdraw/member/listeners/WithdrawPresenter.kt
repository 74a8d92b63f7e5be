package app.ui.withdraw.member.listeners

import app.flavor.ErrorDialogs
import app.profile.usecase.UserProfileContract
import app.withdraw.holder.WithdrawMemberServiceHolder
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class WithdrawPresenter(private val getUserProfileUseCase: UserProfileContract, private val withdrawMemberUseCase: WithdrawMemberServiceHolder, private val uiScheduler: Scheduler, private val errorHandler: ErrorDialogs) {
  lateinit var view: WithdrawView
  lateinit var screenTransition: WithdrawScreenTransition
  internal val disposables = CompositeDisposable()
}
