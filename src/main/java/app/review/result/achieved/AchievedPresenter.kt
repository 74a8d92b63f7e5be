package app.review.result.achieved

import app.flavor.ErrorDialogs
import b1.a.i.b.r
import b1.a.i.c.a
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel

class AchievedPresenter(
  uiScheduler: r,
  val errorHandler: ErrorDialogs) {

  lateinit var view: AchievedScreen

  /**
   * Both stay null until assigned, so any reader must handle a missing listener or missing
   * feedback.
   */
  var listener: AchievedListener? = null

  var feedback: TorveRiaFeedbackViewModel? = null

  private val disposables = a()

}
