package app.chat.callbacks;

import com.twilio.chat.Messages;

import d1.n.c.Intrinsics;

public final class ReadAllMessagesEmitter implements b1.a.i.b.d {
    public final Messages messages;

    public ReadAllMessagesEmitter(Messages messages) {
        this.messages = messages;
    }

    @Override
    public final void a(b1.a.i.b.b emitter) {
        Messages messages = this.messages;
        Intrinsics.e(messages, "$this_readAllMessage");
        // Marks all messages consumed; the emitter is completed or failed only by
        // ReadAllMessagesCallback.
        messages.setAllMessagesConsumedWithResult(new ReadAllMessagesCallback(emitter));
    }
}
