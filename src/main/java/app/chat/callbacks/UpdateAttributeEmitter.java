package app.chat.callbacks;

import com.twilio.chat.Message;

import d1.n.c.Intrinsics;

import org.json.JSONObject;

public final class UpdateAttributeEmitter implements b1.a.i.b.d {

    public final Message message;
    public final JSONObject attributes;

    public UpdateAttributeEmitter(Message message, JSONObject attributes) {
        this.message = message;
        this.attributes = attributes;
    }

    @Override
    public final void a(b1.a.i.b.b emitter) {
        Message message = this.message;
        JSONObject attributes = this.attributes;
        Intrinsics.e(message, "$this_updateAttribute");
        Intrinsics.e(attributes, "$attributes");
        // Sets the whole given JSON object as the message attributes. The emitter is completed or
        // failed only from UpdateAttributeCallback.
        message.setAttributes(
                attributes,
                new UpdateAttributeCallback(emitter)
        );
    }
}
