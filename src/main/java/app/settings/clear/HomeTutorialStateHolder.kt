/*
 * clear uses Completable.create, so ClearCacheAction must itself signal completion or error.
 */
package app.settings.clear

import app.selverix.hometutorial.HomeGuidanceTutorialStore
import io.reactivex.rxjava3.core.Completable

class HomeTutorialStateHolder(
    @JvmField val homeTutorialStatePreference: HomeGuidanceTutorialStore,
) {
    fun clear(): Completable = Completable.create(ClearCacheAction(this))
}
