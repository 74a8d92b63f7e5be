package app.chat.cache;

import app.chat.model.event.ChatId;
import b1.a.i.b.d;
import kotlin.jvm.internal.Intrinsics;

// Stores the unsent text for this chat, then completes
public final class SaveUnsentTextSubscriber implements d {

    public final ChatRepositoryImpl repository;
    public final String text;

    public SaveUnsentTextSubscriber(ChatRepositoryImpl chatRepositoryImpl, String str) {
        this.repository = chatRepositoryImpl;
        this.text = str;
    }

    @Override
    public final void a(b1.a.i.b.b emitter) {
        ChatRepositoryImpl chatRepositoryImpl = this.repository;
        String str = this.text;
        Intrinsics.e(chatRepositoryImpl, "this$0");
        Intrinsics.e(str, "$text");
        // This overwrites any earlier text for the chat. UnsentTextOnSubscribe reads the same raw
        // chat id key.
        chatRepositoryImpl.unsentTextMessagePreference.putString(((ChatId) chatRepositoryImpl.id).rawValue, str);
        ((b1.a.i.e.e.a.d.a) emitter).b();
    }
}
