/*
 * Chooses where the chat client comes from. When the input flag is true, the shared static
 * ChatClientProviderImpl.singleSubject is returned as is. Otherwise a new Single is returned whose
 * every subscription runs ChatClientSubscriber for the owner.
 */
package app.chat.channel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ChatClientCacheMapper implements Function {
    public final ChatClientProviderImpl owner;

    @Override
    public final Object apply(Object obj) {
        Single single;
        ChatClientProviderImpl chatClientProviderImpl = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(chatClientProviderImpl, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "exist");
        if (bool.booleanValue()) {
            // The subject is static, so every provider instance shares it, and the owner is not
            // used on this branch.
            return ChatClientProviderImpl.singleSubject;
        }
        // SingleCreate calls ChatClientSubscriber once per subscriber, so each subscription starts
        // its own client creation.
        single = new io.reactivex.rxjava3.internal.operators.single.SingleCreate<>(new ChatClientSubscriber(chatClientProviderImpl));
        return single;
    }

    public ChatClientCacheMapper(ChatClientProviderImpl chatClientProviderImpl) {
        this.owner = chatClientProviderImpl;
    }
}
