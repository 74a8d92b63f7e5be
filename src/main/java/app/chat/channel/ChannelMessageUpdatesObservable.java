/*
 * Maps a chat Channel to a new Observable of that channel's message changes. Each call builds a
 * fresh MessageChangedObservable for the given channel and wraps it in ObservableCreate, which
 * runs that source again for every subscriber.
 */
package app.chat.channel;

import app.chat.callbacks.MessageChangedObservable;
import com.twilio.chat.Channel;

public final class ChannelMessageUpdatesObservable implements io.reactivex.rxjava3.functions.Function {

    public static final ChannelMessageUpdatesObservable INSTANCE = new ChannelMessageUpdatesObservable();

    @Override
    public final Object apply(Object o) {
        Channel channel = (Channel) o;
        // emits every message added to or updated in the channel
        MessageChangedObservable observable = new MessageChangedObservable(channel);
        return new io.reactivex.rxjava3.internal.operators.observable.ObservableCreate<>(observable);
    }
}
