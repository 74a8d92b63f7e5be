package app.chat.callbacks;

import com.twilio.chat.Channels;

import d1.n.c.Intrinsics;

public final class FindChannelByIdEmitter implements b1.a.i.b.v {
    public final Channels channels;
    public final String channelSid;

    public FindChannelByIdEmitter(Channels channels, String channelSid) {
        this.channels = channels;
        this.channelSid = channelSid;
    }

    @Override
    public final void a(b1.a.i.b.t_2 emitter) {
        Channels channels = this.channels;
        String channelSid = this.channelSid;
        Intrinsics.e(channels, "$this_findChannelById");
        Intrinsics.e(channelSid, "$channelSid");
        // Looks up the channel by SID through a callback. ChannelCallback forwards the found
        // channel or the error to the emitter.
        channels.getChannel(channelSid, new ChannelCallback(emitter));
    }
}
