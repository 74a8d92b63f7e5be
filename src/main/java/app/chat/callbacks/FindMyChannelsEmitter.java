package app.chat.callbacks;

import com.twilio.chat.Channel;
import com.twilio.chat.Channels;

import d1.n.c.Intrinsics;

import java.util.List;

public final class FindMyChannelsEmitter implements b1.a.i.b.v {

    public final Channels channels;


    public FindMyChannelsEmitter(Channels channels) {
        this.channels = channels;
    }

    @Override
    public final void a(b1.a.i.b.t_2 emitter) {
        Channels channels = this.channels;
        Intrinsics.e(channels, "$this_findMyChannels");
        // The subscribed list is read and emitted at once, with no callback; an empty list is
        // emitted as it is.
        List<Channel> subscribedChannels = channels.getSubscribedChannels();
        ((b1.a.i.e.e.f.a.a_2) emitter).b(subscribedChannels);
    }
}
