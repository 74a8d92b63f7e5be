/*
 * Maps a Channel to a Single built from a Completable over WaitSynchronizedEmitter, so the channel
 * passes downstream only after the wait ends.
 */
package app.chat.channel;

import app.chat.callbacks.WaitSynchronizedEmitter;
import com.twilio.chat.Channel;

public final class ChannelSynchronizationObservable implements io.reactivex.rxjava3.functions.Function {
    public static final ChannelSynchronizationObservable INSTANCE = new ChannelSynchronizationObservable();

    @Override
    public final Object apply(Object o) {
        Channel channel = (Channel) o;
        // completes once the channel is synchronized, then emits the channel itself
        WaitSynchronizedEmitter emitter = new WaitSynchronizedEmitter(channel);
        io.reactivex.rxjava3.core.Completable create = new io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(emitter);
        // toSingle asks ChannelProvider for the channel only on completion, so an error from the
        // emitter reaches subscribers as the Single's error and no channel is emitted.
        return create.toSingle(new ChannelProvider(channel));
    }
}
