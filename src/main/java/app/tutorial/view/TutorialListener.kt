package app.tutorial.view

import app.analytics2.AnalyticsTracker

interface TutorialListener {
    /**
     * Only onShown receives the tracker; onDismissed gets just the view.
     */
    fun onShown(view: TutorialView2, tracker: AnalyticsTracker)

    fun onDismissed(view: TutorialView2)
}
