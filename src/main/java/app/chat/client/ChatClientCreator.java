/*
 * Turns an AccessToken into a Single of TwilioChatRepository. It creates a Twilio ChatClient from
 * the owner's context and properties using the token's value, then maps the client through
 * ChatClientMapper. Creation runs only once the returned Single is subscribed, through
 * ChatClientCreateEmitter, and each subscription creates another client.
 */
package app.chat.client;

import android.content.Context;

import app.chat.accesstoken.AccessToken;

import app.chat.callbacks.ChatClientCreateEmitter;

import io.reactivex.rxjava3.core.Single;

import com.twilio.chat.ChatClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * ChatClientを作成する.
 */
public final class ChatClientCreator implements io.reactivex.rxjava3.functions.Function {
    /**
     * Supplies context, props, accessTokenUseCase and tracker, all read when apply runs.
     */
    public final ChatClientConfig owner;

    public ChatClientCreator(ChatClientConfig owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        AccessToken token = (AccessToken) value;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Context context = this.owner.context;
        String twilioToken = token.value;
        ChatClient.Properties props = this.owner.props;
        // A null props on the owner fails here with NullPointerException, not later inside
        // ChatClient.create.
        Intrinsics.checkNotNullExpressionValue(props, "props");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(twilioToken, "token");
        Intrinsics.checkNotNullParameter(props, "props");
        ChatClientCreateEmitter creator = new ChatClientCreateEmitter(
                context,
                twilioToken,
                props);
        // Nothing runs yet; the emitter's subscribe, and so ChatClient.create, waits until the
        // Single is subscribed.
        Single clientSingle = new io.reactivex.rxjava3.internal.operators.single.SingleCreate<>(creator);
        // A constructor result is never null, so this check always passes.
        Intrinsics.checkNotNullExpressionValue(clientSingle,
                "create { emitter ->\n            ChatClient.create(context, token, props,\n                object : CallbackListener<ChatClient>() {\n                    override fun onSuccess(client: ChatClient) {\n                        emitter.onSuccess(client)\n                    }\n\n                    override fun onError(errorInfo: ErrorInfo) {\n                        super.onError(errorInfo)\n                        if (!emitter.isDisposed) {\n                            emitter.onError(ChatClientModuleException.ChatClient.FailedInitialize(errorInfo.message))\n                        }\n                    }\n                })\n        }");

        // The same token object is handed on, so the repository's AccessTokenManager starts with
        // the token the client was created with.
        return clientSingle.map(new ChatClientMapper(this.owner, token));
    }
}
