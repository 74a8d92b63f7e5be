package app.chat.callbacks

import com.twilio.chat.Channel
import com.twilio.chat.ChannelListener
import com.twilio.chat.Member
import com.twilio.chat.Message
import io.reactivex.rxjava3.core.CompletableEmitter
import jp.prideno.ecp.android.chatclient.error.ChatClientModuleException

/**
 * Turns a channel's synchronization status into a Completable. Each status change is judged by
 * reading the status from the channel given to the constructor. The JOINED check instead uses the
 * channel passed to the callback. Every other ChannelListener event is left empty.
 */
class ChannelSyncListener(
    private val channel: Channel,
    private val callback: CompletableEmitter) : ChannelListener {

    override fun onSynchronizationChanged(channel: Channel) {
        // NONE emits nothing, so the Completable stays pending until a later status change
        // arrives.
        when (this.channel.synchronizationStatus) {
            Channel.SynchronizationStatus.NONE -> {}
            // IDENTIFIER, METADATA and a null status count as completion only when the channel is
            // not JOINED. For a joined channel the listener keeps waiting, so only ALL or FAILED
            // can end it.
            Channel.SynchronizationStatus.IDENTIFIER,
            Channel.SynchronizationStatus.METADATA,
            null -> {
                // Partial synchronization only completes while the channel is not joined yet
                if (channel.status == Channel.ChannelStatus.JOINED) {
                    return
                }

                callback.onComplete()
            }

            Channel.SynchronizationStatus.ALL -> {
                callback.onComplete()
            }

            // FAILED ends the Completable with an Unknown error that carries a fixed message.
            Channel.SynchronizationStatus.FAILED -> {
                callback.onError(ChatClientModuleException.ChatClient.Unknown("ChanelSynchronizationFailed"))
            }
        }
    }

    /**
     * Message, member and typing events are no-ops; only synchronization changes ever touch the
     * emitter.
     */
    override fun onMessageAdded(message: Message) {}
    override fun onMessageUpdated(message: Message?, updateReason: Message.UpdateReason?) {}
    override fun onMessageDeleted(message: Message) {}
    override fun onMemberAdded(member: Member) {}
    override fun onMemberUpdated(member: Member?, updateReason: Member.UpdateReason?) {}
    override fun onMemberDeleted(member: Member) {}
    override fun onTypingStarted(channel: Channel?, member: Member?) {}
    override fun onTypingEnded(channel: Channel?, member: Member?) {}
}
