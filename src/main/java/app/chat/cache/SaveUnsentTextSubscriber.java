/*
 * Writes the draft text into the repository's unsent-text store, keyed by the chat id value, when
 * the Completable is subscribed.
 */
package app.chat.cache;

import app.chat.model.event.ChatId;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

// Stores the unsent text for this chat, then completes
public final class SaveUnsentTextSubscriber implements CompletableOnSubscribe {

    public final ChatRepositoryImpl repository;
    public final String text;

    public SaveUnsentTextSubscriber(ChatRepositoryImpl chatRepositoryImpl, String str) {
        this.repository = chatRepositoryImpl;
        this.text = str;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        ChatRepositoryImpl chatRepositoryImpl = this.repository;
        String str = this.text;
        Intrinsics.checkNotNullParameter(chatRepositoryImpl, "this$0");
        Intrinsics.checkNotNullParameter(str, "$text");
        // A later save for the same chat overwrites the earlier text. Completion is signalled only
        // after the write returns, and an exception from the write reaches the subscriber as an
        // error.
        chatRepositoryImpl.unsentTextMessagePreference.putString(chatRepositoryImpl.id.value, str);
        emitter.onComplete();
    }
}
