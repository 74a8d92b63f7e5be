/*
 * Emits the channels object's current subscribed channels as a Single, synchronously on subscribe,
 * with no callback step.
 */
package app.chat.callbacks;

import com.twilio.chat.Channel;
import com.twilio.chat.Channels;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FindMyChannelsEmitter implements io.reactivex.rxjava3.core.SingleOnSubscribe {

    public final Channels channels;


    public FindMyChannelsEmitter(Channels channels) {
        this.channels = channels;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        Channels channels = this.channels;
        Intrinsics.checkNotNullParameter(channels, "$this_findMyChannels");
        List<Channel> subscribedChannels = channels.getSubscribedChannels();
        // The list is read at subscribe time, so each later subscription sees the channels
        // subscribed at that moment.
        emitter.onSuccess(subscribedChannels);
    }
}
