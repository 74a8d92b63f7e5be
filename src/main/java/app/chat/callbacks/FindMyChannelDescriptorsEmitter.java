package app.chat.callbacks;

import com.twilio.chat.Channels;

import d1.n.c.Intrinsics;

public final class FindMyChannelDescriptorsEmitter implements b1.a.i.b.v {
    public final Channels channels;

    public FindMyChannelDescriptorsEmitter(Channels channels) {
        this.channels = channels;
    }

    @Override
    public final void a(b1.a.i.b.t_2 emitter) {
        Channels channels = this.channels;
        Intrinsics.e(channels, "$this_findMyChannelDescriptors");
        // The user's channel list arrives as a page, and ChannelDescriptorPageCallback passes it
        // to the emitter.
        channels.getUserChannelsList(new ChannelDescriptorPageCallback(emitter));
    }
}
