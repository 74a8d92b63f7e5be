package app.tutorial.presenter

import app.analytics2.AnalyticsTracker
import app.flavor.ErrorDialogs
import io.reactivex.rxjava3.core.Scheduler

/**
 * uiScheduler is only a constructor parameter and is not kept as a property.
 */
class TutorialViewPresenter(
    uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs,
    val tracker: AnalyticsTracker
) {
    /**
     * view and listener both start null.
     */
    var view: PresenterView? = null
    var listener: PresenterListener? = null
}
