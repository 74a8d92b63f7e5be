/*
 * Requests the user's channel list as a Single; ChannelDescriptorPageCallback delivers the
 * resulting page, or the error, to the emitter.
 */
package app.chat.callbacks;

import com.twilio.chat.Channels;

import kotlin.jvm.internal.Intrinsics;

public final class FindMyChannelDescriptorsEmitter implements io.reactivex.rxjava3.core.SingleOnSubscribe {
    public final Channels channels;

    public FindMyChannelDescriptorsEmitter(Channels channels) {
        this.channels = channels;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        Channels channels = this.channels;
        // A null channels makes the Single fail with NullPointerException before the request.
        Intrinsics.checkNotNullParameter(channels, "$this_findMyChannelDescriptors");
        channels.getUserChannelsList(new ChannelDescriptorPageCallback(emitter));
    }
}
