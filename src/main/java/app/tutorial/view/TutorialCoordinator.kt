/*
 * Tracker holder whose lateinit view must be assigned before any read.
 */
package app.tutorial.view

import app.analytics2.AnalyticsTracker

class TutorialCoordinator(@JvmField val tracker: AnalyticsTracker) {
    lateinit var view: UsageFirstGuideView
    @JvmField var listener: TutorialListener? = null
}
