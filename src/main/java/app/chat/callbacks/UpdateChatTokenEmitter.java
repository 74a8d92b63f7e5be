/*
 * Passes a new token to a ChatClient's updateToken as a Completable; ChatStatusListener completes
 * or fails the emitter with the result.
 */
package app.chat.callbacks;

import com.twilio.chat.ChatClient;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateChatTokenEmitter implements io.reactivex.rxjava3.core.CompletableOnSubscribe {

    public final ChatClient client;
    public final String token;

    public UpdateChatTokenEmitter(ChatClient client, String token) {
        this.client = client;
        this.token = token;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        final ChatClient client = this.client;
        final String token = this.token;
        Intrinsics.checkNotNullParameter(client, "$this_updateToken");
        Intrinsics.checkNotNullParameter(token, "$token");
        // Each subscription calls updateToken again with the same stored token string.
        client.updateToken(token, new ChatStatusListener(emitter));
    }
}
