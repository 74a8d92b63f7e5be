/*
 * Holds tutorial dependencies and nullable view and listener slots; uiScheduler is accepted but
 * not stored as a property.
 */
package app.tutorial.presenter

import app.analytics2.AnalyticsTracker
import app.flavor.ErrorDialogs
import io.reactivex.rxjava3.core.Scheduler

class TutorialViewPresenter(
    uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs,
    @JvmField val tracker: AnalyticsTracker
) {
    @JvmField var view: PresenterView? = null
    @JvmField var listener: PresenterListener? = null
}
