package app.settings.clear

import app.selverix.hometutorial.HomeGuidanceTutorialStore

/**
 * Only carries the store it was given and adds no behaviour.
 */
class HomeTutorialStateHolder(
    val homeTutorialStatePreference: HomeGuidanceTutorialStore,
)
