package app.chat.callbacks;

import com.twilio.chat.Message;

import d1.n.c.Intrinsics;

import org.json.JSONObject;

public final class MessageOptionsEmitter implements b1.a.i.b.v {
    public final String body;
    public final JSONObject attributes;

    public MessageOptionsEmitter(String body, JSONObject attributes) {
        this.body = body;
        this.attributes = attributes;
    }

    @Override
    public final void a(b1.a.i.b.t_2 emitter) {
        String body = this.body;
        JSONObject attributes = this.attributes;
        Intrinsics.e(body, "$body");
        Intrinsics.e(attributes, "$attributes");
        // The options are built and emitted at once, with no callback. The emitter must be the a_2
        // type, or the cast fails.
        Message.Options options = Message.options();
        options.withBody(body);
        options.withAttributes(attributes);
        ((b1.a.i.e.e.f.a.a_2) emitter).b(options);
    }
}
