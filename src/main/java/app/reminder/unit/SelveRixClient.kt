package app.reminder.unit

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The learning log's change signal: notifyChanged() after study time was recorded; observers
 * (SelveRixUseCase) reload what shows the learning log.
 */
class SelveRixClient {
    private val changes = PublishSubject.create<Unit>()

    fun observeChanges(): Observable<Unit> = changes.hide()

    fun notifyChanged() = changes.onNext(Unit)
}
