/*
 * Defines how data-less chat events are emitted and observed as a stream.
 */
package app.chat.events.model

import io.reactivex.rxjava3.core.Observable

interface ChatEventSource {
    fun observeEvents(): Observable<ChatEvent>
    fun emitEvent()
}
