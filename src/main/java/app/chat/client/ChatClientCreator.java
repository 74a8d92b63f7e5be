package app.chat.client;

import android.content.Context;

import app.chat.accesstoken.AccessToken;

import app.chat.callbacks.ChatClientCreateEmitter;

import b1.a.i.b.Single;

import com.twilio.chat.ChatClient;

import d1.n.c.Intrinsics;

/**
 * ChatClientを作成する.
 */
public final class ChatClientCreator implements b1.a.i.d.j {
    public final ChatClientConfig owner;

    public ChatClientCreator(ChatClientConfig owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        // The input must be an AccessToken; other types fail with ClassCastException.
        AccessToken token = (AccessToken) value;
        Intrinsics.e(this.owner, "this$0");
        Context context = this.owner.context;
        // The same token value creates the client and later goes to ChatClientMapper. Both
        // therefore start from one token.
        String twilioToken = token.value;
        ChatClient.Properties props = this.owner.props;
        Intrinsics.d(props, "props");
        Intrinsics.e(context, "context");
        Intrinsics.e(twilioToken, "token");
        Intrinsics.e(props, "props");
        ChatClientCreateEmitter creator = new ChatClientCreateEmitter(
                context,
                twilioToken,
                props);
        Single clientSingle = new b1.a.i.e.e.f.a<>(creator);
        Intrinsics.d(clientSingle,
                "create { emitter ->\n            ChatClient.create(context, token, props,\n                object : CallbackListener<ChatClient>() {\n                    override fun onSuccess(client: ChatClient) {\n                        emitter.onSuccess(client)\n                    }\n\n                    override fun onError(errorInfo: ErrorInfo) {\n                        super.onError(errorInfo)\n                        if (!emitter.isDisposed) {\n                            emitter.onError(ChatClientModuleException.ChatClient.FailedInitialize(errorInfo.message))\n                        }\n                    }\n                })\n        }");

        // Each created client becomes a TwilioChatRepository through ChatClientMapper, which
        // receives the token used for creation here.
        return clientSingle.v(new ChatClientMapper(this.owner, token));
    }
}
