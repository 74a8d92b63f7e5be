/*
 * Builds Message.Options from the given body and JSON attributes and emits them at once as a
 * Single; that options type is what SendMessageEmitter sends.
 */
package app.chat.callbacks;

import com.twilio.chat.Message;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MessageOptionsEmitter implements io.reactivex.rxjava3.core.SingleOnSubscribe {
    public final String body;
    public final JSONObject attributes;

    public MessageOptionsEmitter(String body, JSONObject attributes) {
        this.body = body;
        this.attributes = attributes;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        String body = this.body;
        JSONObject attributes = this.attributes;
        Intrinsics.checkNotNullParameter(body, "$body");
        Intrinsics.checkNotNullParameter(attributes, "$attributes");
        // A fresh options object is built for each subscription, so emitted options are never
        // shared between subscribers.
        Message.Options options = Message.options();
        options.withBody(body);
        options.withAttributes(attributes);
        emitter.onSuccess(options);
    }
}
