package app.selverix.di.preference

import app.selverix.continuous.storage.LastOpenedAtStore
import io.reactivex.rxjava3.core.Single

class PreferenceHolder(val preference: LastOpenedAtStore) {

    /**
     * The last-opened time in epoch millis, read when subscribed.
     */
    fun find(): Single<Long> = Single.fromCallable { preference.lastOpenedAt }
}
