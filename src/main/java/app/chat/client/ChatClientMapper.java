/*
 * Second step after client creation. It builds an AccessTokenManager from the new ChatClient, the
 * owner's token use case and the token used to create that client. It then returns a
 * TwilioChatRepository over the client, that manager and the owner's tracker.
 */
package app.chat.client;

import app.chat.channel.TwilioChatRepository;

import app.chat.accesstoken.AccessToken;
import app.chat.accesstoken.AccessTokenManager;
import app.chat.accesstoken.GetAccessTokenUseCase;

import com.twilio.chat.ChatClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * ChatClientからTwilioChatRepositoryを作成するmapper.
 */
public final class ChatClientMapper implements io.reactivex.rxjava3.functions.Function {

    //1. ChatClientConfig.this
    public final ChatClientConfig owner;
    //2.token
    public final AccessToken token;

    public ChatClientMapper(ChatClientConfig owner, AccessToken token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public final Object apply(Object value) {
        // The cast fails with ClassCastException if the Single emits anything other than a
        // ChatClient.
        ChatClient twilioClient = (ChatClient) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(twilioClient, "twilioClient");
        GetAccessTokenUseCase getAccessTokenUseCase = owner.accessTokenUseCase;
        AccessToken token = this.token;
        Intrinsics.checkNotNullExpressionValue(token, "accessToken");

        // A new manager is built for each created client, so each repository here gets its own
        // manager.
        AccessTokenManager accessTokenManager = new AccessTokenManager(twilioClient, getAccessTokenUseCase, token);
        return new TwilioChatRepository(twilioClient, accessTokenManager, owner.tracker);
    }
}
