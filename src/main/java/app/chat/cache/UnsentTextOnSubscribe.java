/*
 * On subscription, reads the unsent text saved under this chat's id and delivers it as the
 * single's value.
 */
package app.chat.cache;

import app.chat.model.event.ChatId;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.jvm.internal.Intrinsics;

// Emits the unsent text stored for this chat
public final class UnsentTextOnSubscribe implements SingleOnSubscribe {

    public final ChatRepositoryImpl repository;

    public UnsentTextOnSubscribe(ChatRepositoryImpl chatRepositoryImpl) {
        this.repository = chatRepositoryImpl;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter callback) {
        ChatRepositoryImpl chatRepositoryImpl = this.repository;
        Intrinsics.checkNotNullParameter(chatRepositoryImpl, "this$0");
        String unsentText = chatRepositoryImpl.unsentTextMessagePreference.getString(chatRepositoryImpl.id.value);
        // RxJava 3 rejects a null value here, so if the store has nothing saved and returns null,
        // the single fails instead of succeeding.
        callback.onSuccess(unsentText);
    }
}
