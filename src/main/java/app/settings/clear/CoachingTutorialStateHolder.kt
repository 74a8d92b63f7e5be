/*
 * Exposes clear as a lazy Completable that runs ClearPreferencesTask against this holder on each
 * subscription.
 */
package app.settings.clear

import app.selverix.coaching.CoachingTutorialPreference
import io.reactivex.rxjava3.core.Completable

class CoachingTutorialStateHolder(
    @JvmField val coachingTutorialStatePreference: CoachingTutorialPreference,
) {
    fun clear(): Completable = Completable.fromAction(ClearPreferencesTask(this))
}
