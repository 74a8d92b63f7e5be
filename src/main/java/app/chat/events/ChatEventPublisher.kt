/*
 * Broadcasts data-less ChatEvent signals to observers through a hot PublishSubject.
 */
package app.chat.events

import app.chat.events.model.ChatEvent
import app.chat.events.model.ChatEventSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject

class ChatEventPublisher(private val scheduler: Scheduler) : ChatEventSource {

    /**
     * Subscribers receive only events emitted after they subscribe, and nothing is replayed.
     */
    private val publisher: PublishSubject<ChatEvent> = PublishSubject.create()

    override fun observeEvents(): Observable<ChatEvent> {
        // subscribeOn moves only the subscription, and onNext still delivers on whichever thread
        // calls emitEvent.
        return publisher.subscribeOn(scheduler)
    }

    override fun emitEvent() {
        publisher.onNext(ChatEvent())
    }
}
