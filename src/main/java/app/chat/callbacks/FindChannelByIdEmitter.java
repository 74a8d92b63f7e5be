/*
 * Looks up one channel by its sid as a Single; ChannelCallback passes the fetched channel, or the
 * failure, to the emitter.
 */
package app.chat.callbacks;

import com.twilio.chat.Channels;

import kotlin.jvm.internal.Intrinsics;

public final class FindChannelByIdEmitter implements io.reactivex.rxjava3.core.SingleOnSubscribe {
    public final Channels channels;
    public final String channelSid;

    public FindChannelByIdEmitter(Channels channels, String channelSid) {
        this.channels = channels;
        this.channelSid = channelSid;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        Channels channels = this.channels;
        String channelSid = this.channelSid;
        // Both channels and the sid must be non-null; otherwise the Single fails with
        // NullPointerException before any lookup is made.
        Intrinsics.checkNotNullParameter(channels, "$this_findChannelById");
        Intrinsics.checkNotNullParameter(channelSid, "$channelSid");
        channels.getChannel(channelSid, new ChannelCallback(emitter));
    }
}
