/*
 * Streams message changes from a channel into an Observable as (Message, MessageChangeType) pairs.
 * Each addition emits Added, and each update with a non-null message emits Updated while dropping
 * the update reason. Deletions and sync, member and typing events emit nothing. This listener
 * never completes or fails the emitter.
 */
package app.chat.callbacks

import com.twilio.chat.Channel
import com.twilio.chat.ChannelListener
import com.twilio.chat.Member
import com.twilio.chat.Message
import io.reactivex.rxjava3.core.ObservableEmitter

class MessageChangeListener(
    private val emitter: ObservableEmitter<Pair<Message, MessageChangeType>>
) : ChannelListener {

    override fun onMessageAdded(message: Message) {
        emitter.onNext(Pair(message, MessageChangeType.Added))
    }

    override fun onMessageUpdated(message: Message?, reason: Message.UpdateReason?) {
        // The emitted Pair needs a non-null Message, so an update without one is skipped.
        if (message == null) {
            return
        }

        emitter.onNext(Pair(message, MessageChangeType.Updated))
    }

    override fun onMessageDeleted(message: Message) {}
    override fun onSynchronizationChanged(channel: Channel) {}
    override fun onMemberAdded(member: Member) {}
    override fun onMemberUpdated(member: Member?, reason: Member.UpdateReason?) {}
    override fun onMemberDeleted(member: Member) {}
    override fun onTypingStarted(channel: Channel?, member: Member?) {}
    override fun onTypingEnded(channel: Channel?, member: Member?) {}
}
