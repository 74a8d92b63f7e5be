/*
 * Result screen operations for showing or hiding the result, the goal, a badge and an error, each
 * given the presenter; showBadge also takes an analytics tracker.
 */
package app.ui.autolisten.result

import app.analytics2.AnalyticsTracker
import app.training.audiocollection.session.AudioCollectionSessionId

interface ResultView {

    fun showResult(presenter: ResultPresenter, sessionId: AudioCollectionSessionId)
    fun hideResult(presenter: ResultPresenter)
    fun showGoal(presenter: ResultPresenter)
    fun showBadge(presenter: ResultPresenter, analytics: AnalyticsTracker)
    fun showError(presenter: ResultPresenter)

}
