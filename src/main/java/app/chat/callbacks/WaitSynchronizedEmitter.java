/*
 * Completes once the channel's synchronization status is ALL: immediately if it already is, and
 * otherwise when ChannelSyncListener, added to the channel, reports it.
 */
package app.chat.callbacks;

import com.twilio.chat.Channel;

import kotlin.jvm.internal.Intrinsics;

public final class WaitSynchronizedEmitter implements io.reactivex.rxjava3.core.CompletableOnSubscribe {
    public final Channel channel;

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        Channel channel = this.channel;
        Intrinsics.checkNotNullParameter(channel, "$this_waitUntilSynchronized");
        // Checking first avoids waiting for an event that has already happened and would not fire
        // again.
        if (channel.getSynchronizationStatus() ==
                com.twilio.chat.Channel.SynchronizationStatus.ALL) {
            emitter.onComplete();
        } else {
            // 同期が終わるまでリスナーで待つ
            channel.addListener(new ChannelSyncListener(channel, emitter));
        }

    }

    public WaitSynchronizedEmitter(Channel channel) {
        super();
        this.channel = channel;
    }
}
