package app.tutorial.view

import app.analytics2.AnalyticsTracker

/**
 * view is lateinit and must be assigned before any read. listener stays null until assigned.
 */
class TutorialCoordinator(val tracker: AnalyticsTracker) {
    lateinit var view: TutorialView2
    var listener: TutorialListener? = null
}
