package app.zalvelin.usecase.clear

import app.reminder.api.RemindTimeStore
import io.reactivex.rxjava3.core.Completable

/**
 * Forgets the stored remind time; nothing is cleared until the Completable is subscribed.
 */
class ClearReminderPreferenceUseCase(private val remindTimeStore: RemindTimeStore) {
    fun execute(): Completable = Completable.fromAction { remindTimeStore.clear() }
}
