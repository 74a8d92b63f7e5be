package app.chat.channel;

import b1.a.i.b.Single;
import b1.a.i.d.Function;
import d1.n.c.Intrinsics;

public final class ChatClientCacheMapper implements Function {
    public final ChatClientProviderImpl owner;

    @Override
    public final Object apply(Object obj) {
        Single single;
        ChatClientProviderImpl chatClientProviderImpl = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.e(chatClientProviderImpl, "this$0");
        Intrinsics.d(bool, "exist");
        // If a client already exists, the shared singleSubject is returned and no second client is
        // created. Otherwise ChatClientSubscriber builds one.
        if (bool.booleanValue()) {
            return ChatClientProviderImpl.singleSubject;
        }
        single = new b1.a.i.e.e.f.a<>(new ChatClientSubscriber(chatClientProviderImpl));
        return single;
    }

    public ChatClientCacheMapper(ChatClientProviderImpl chatClientProviderImpl) {
        this.owner = chatClientProviderImpl;
    }
}
