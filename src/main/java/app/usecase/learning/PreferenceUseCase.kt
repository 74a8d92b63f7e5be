package app.usecase.learning

import app.selverix.continuous.storage.LastOpenedAtStore
import io.reactivex.rxjava3.core.Completable

class PreferenceUseCase(
    private val preference: LastOpenedAtStore
) {
    /** Stores when the continuous learning days dialog was last opened. */
    fun execute(lastOpenedAt: Long): Completable = Completable.fromAction { preference.lastOpenedAt = lastOpenedAt }
}
