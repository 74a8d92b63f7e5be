package app.chat.callbacks;

import com.twilio.chat.ChatClient;

import d1.n.c.Intrinsics;

public final class UpdateChatTokenEmitter implements b1.a.i.b.d {

    public final ChatClient client;
    public final String token;

    public UpdateChatTokenEmitter(ChatClient client, String token) {
        this.client = client;
        this.token = token;
    }

    @Override
    public final void a(b1.a.i.b.b emitter) {
        final ChatClient client = this.client;
        final String token = this.token;
        Intrinsics.e(client, "$this_updateToken");
        Intrinsics.e(token, "$token");
        // Gives the new token to the existing client rather than creating one. ChatStatusListener
        // reports the outcome to the emitter.
        client.updateToken(token, new ChatStatusListener(emitter));
    }
}
