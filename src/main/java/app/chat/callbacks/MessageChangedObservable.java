/*
 * Turns message-change events on a channel into an Observable. Each subscriber gets its own
 * MessageChangeListener registered on the channel, which forwards events to that subscriber's
 * emitter.
 */
package app.chat.callbacks;

import com.twilio.chat.Channel;

import kotlin.jvm.internal.Intrinsics;

public final class MessageChangedObservable implements io.reactivex.rxjava3.core.ObservableOnSubscribe {
    public final Channel channel;

    public MessageChangedObservable(Channel channel) {
        this.channel = channel;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        Channel channel = this.channel;
        Intrinsics.checkNotNullParameter(channel, "$this_messageChangedEventObservable");
        // Each call adds another MessageChangeListener to the channel, feeding message changes
        // into this emitter until the emitter is disposed.
        final MessageChangeListener listener = new MessageChangeListener(emitter);
        channel.addListener(listener);
        // Disposing removes exactly this subscriber's listener; without it, the listener would
        // stay on the channel and keep calling a disposed emitter.
        emitter.setCancellable(new io.reactivex.rxjava3.functions.Cancellable() {
            @Override
            public void cancel() {
                channel.removeListener(listener);
            }
        });
    }
}
