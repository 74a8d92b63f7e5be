/*
 * Holds the achieved screen's state: the view, a listener and a feedback model that both stay null
 * until assigned, and a private disposable container. uiScheduler is a constructor parameter only
 * and is not stored.
 */
package app.review.result.achieved

import app.flavor.ErrorDialogs
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel

class AchievedPresenter(
  uiScheduler: Scheduler,
  val errorHandler: ErrorDialogs) {

  lateinit var view: AchievedScreen

  var listener: AchievedListener? = null

  var feedback: TorveRiaFeedbackViewModel? = null

  private val disposables = CompositeDisposable()

}
