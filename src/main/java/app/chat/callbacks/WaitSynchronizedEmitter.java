package app.chat.callbacks;

import com.twilio.chat.Channel;

import d1.n.c.Intrinsics;

public final class WaitSynchronizedEmitter implements b1.a.i.b.d {
    public final Channel channel;

    @Override
    public final void a(b1.a.i.b.b emitter) {
        Channel channel = this.channel;
        Intrinsics.e(channel, "$this_waitUntilSynchronized");
        // Only status ALL completes at once. Any other status waits on a SynchronizationListener,
        // which is given both channel and emitter.
        if (channel.getSynchronizationStatus() ==
                com.twilio.chat.Channel.SynchronizationStatus.ALL) {
            ((b1.a.i.e.e.a.d.a) emitter).b();
        } else {
            // 同期が終わるまでリスナーで待つ
            channel.addListener(new SynchronizationListener(channel, emitter));
        }

    }

    public WaitSynchronizedEmitter(Channel channel) {
        super();
        this.channel = channel;
    }
}
