package app.cache.event

import app.report.events.ReportEventHandler
import app.report.events.TextBookReportChangedEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class EventEmitter : ReportEventHandler {

    companion object {
        /**
         * Shared by every instance. A PublishSubject only reaches current subscribers, so earlier
         * events are never replayed to late subscribers.
         */
        val publisher: PublishSubject<TextBookReportChangedEvent> = PublishSubject.create()
    }

    // Pushes the event to the shared publisher, then completes
    fun emitEvent(event: TextBookReportChangedEvent): Completable = Completable.create(PublishEventHandler(event))
            .subscribeOn(Schedulers.single())

    /**
     * Events published from now on, by any instance.
     */
    override fun observe(): Observable<TextBookReportChangedEvent> = publisher.hide()
}
