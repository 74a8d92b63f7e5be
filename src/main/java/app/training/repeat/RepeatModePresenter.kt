/*
 * Holds the repeat-mode source, the change action, the UI scheduler and a disposable bag; view
 * must be assigned before the dismiss actions run.
 */
package app.training.repeat

import app.training.feedback2.FeedbackAction
import app.training.feedback2.FeedbackSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RepeatModePresenter(val getRepeatModeUseCase: FeedbackSource,
                          val changeRepeatUseCase: FeedbackAction,
                          val uiScheduler: Scheduler) {

    lateinit var view: RepeatModeView

    val compositeDisposable = CompositeDisposable()

}
