/*
 * Marks all messages consumed as a Completable; ReadAllMessagesCallback completes or fails the
 * emitter with the outcome.
 */
package app.chat.callbacks;

import com.twilio.chat.Messages;

import kotlin.jvm.internal.Intrinsics;

public final class ReadAllMessagesEmitter implements io.reactivex.rxjava3.core.CompletableOnSubscribe {
    public final Messages messages;

    public ReadAllMessagesEmitter(Messages messages) {
        this.messages = messages;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        Messages messages = this.messages;
        Intrinsics.checkNotNullParameter(messages, "$this_readAllMessage");
        // The call is repeated on each subscription.
        messages.setAllMessagesConsumedWithResult(new ReadAllMessagesCallback(emitter));
    }
}
