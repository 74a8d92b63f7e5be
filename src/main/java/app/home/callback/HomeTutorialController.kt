/*
 * Holds home-tutorial dependencies and a nullable view and listener that callers assign; it has no
 * behavior of its own.
 */
package app.home.callback

import app.analytics2.AnalyticsTracker
import app.flavor.ModelProvider
import app.selverix.hometutorial.HomeGuidanceTutorialStore

class HomeTutorialController(val tutorialStatePreference: HomeGuidanceTutorialStore, val tracker: AnalyticsTracker, val appFlavorProvider: ModelProvider) {
    var view: HomeTutorialView? = null
    var listener: HomeTutorialListener? = null
}
