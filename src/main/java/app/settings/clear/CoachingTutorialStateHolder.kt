package app.settings.clear

import app.selverix.coaching.CoachingTutorialPreference

/**
 * Only carries the preference it was given and adds no behaviour.
 */
class CoachingTutorialStateHolder(
    val coachingTutorialStatePreference: CoachingTutorialPreference,
)
