package app.chat.cache;

import app.chat.model.event.ChatId;
import b1.a.i.b.v;
import b1.a.i.e.e.f.a.a_2;
import kotlin.jvm.internal.Intrinsics;

// Emits the unsent text stored for this chat
public final class UnsentTextOnSubscribe implements v {

    public final ChatRepositoryImpl repository;

    public UnsentTextOnSubscribe(ChatRepositoryImpl chatRepositoryImpl) {
        this.repository = chatRepositoryImpl;
    }

    @Override
    public final void a(b1.a.i.b.t_2 callback) {
        ChatRepositoryImpl chatRepositoryImpl = this.repository;
        Intrinsics.e(chatRepositoryImpl, "this$0");
        // The key is the chat id's raw value, the same key SaveUnsentTextSubscriber writes under.
        String unsentText = chatRepositoryImpl.unsentTextMessagePreference.getString(((ChatId) chatRepositoryImpl.id).rawValue);
        ((a_2) callback).b(unsentText);
    }
}
