/*
 * Attach and detach callbacks; only attaching also receives the analytics tracker.
 */
package app.tutorial.presenter

import app.analytics2.AnalyticsTracker

interface PresenterListener {
    fun onAttached(view: PresenterView, tracker: AnalyticsTracker)

    fun onDetached(view: PresenterView)
}
