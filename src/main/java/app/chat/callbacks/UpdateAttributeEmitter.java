/*
 * Sets a message's attributes to the given JSON object as a Completable; StatusCallback signals
 * completion or error to the emitter.
 */
package app.chat.callbacks;

import com.twilio.chat.Message;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class UpdateAttributeEmitter implements io.reactivex.rxjava3.core.CompletableOnSubscribe {

    public final Message message;
    public final JSONObject attributes;

    public UpdateAttributeEmitter(Message message, JSONObject attributes) {
        this.message = message;
        this.attributes = attributes;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        Message message = this.message;
        JSONObject attributes = this.attributes;
        // A null message or attributes make the Completable fail with NullPointerException before
        // any call.
        Intrinsics.checkNotNullParameter(message, "$this_updateAttribute");
        Intrinsics.checkNotNullParameter(attributes, "$attributes");
        // The object is passed as given; nothing here merges it with the message's existing
        // attributes.
        message.setAttributes(
                attributes,
                new StatusCallback(emitter)
        );
    }
}
