package app.chat.callbacks;

import android.content.Context;

import com.twilio.chat.ChatClient;

import d1.n.c.Intrinsics;

/**
 * Each call creates a new ChatClient from the stored context, token and properties.
 */
public final class ChatClientCreateEmitter implements b1.a.i.b.v {

    public final Context context;
    public final String token;
    public final ChatClient.Properties props;

    // twilioのchatClientに渡した
    public ChatClientCreateEmitter(Context context, String token, ChatClient.Properties props) {
        this.context = context;
        this.token = token;
        this.props = props;
    }

    @Override
    public final void a(b1.a.i.b.t_2 emitter) {
        Context context = this.context;
        String token = this.token;
        ChatClient.Properties props = this.props;
        Intrinsics.e(context, "$context");
        Intrinsics.e(token, "$token");
        Intrinsics.e(props, "$props");
        // ChatClient.create answers through its callback, so the emitter is resolved only by
        // ChatClientCallback, never here.
        ChatClient.create(context, token, props, new ChatClientCallback(emitter));
    }
}
