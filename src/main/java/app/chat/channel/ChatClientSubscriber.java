package app.chat.channel;

import java.util.Objects;

import app.chat.ChatRepository;
import app.chat.client.ChatClientCreator;
import app.chat.factory.ChatClientFactory;
import b1.a.i.b.Flowable;
import b1.a.i.b.Single;
import b1.a.i.b.SingleEmitter;
import b1.a.i.b.SingleOnSubscribe;
import b1.a.i.b.SingleSource;
import b1.a.i.d.Function;
import b1.a.i.f.c;
import b1.a.i.k.Schedulers;
import b1.a.i.l.SingleSubject;
import d1.n.c.Intrinsics;

public final class ChatClientSubscriber implements SingleOnSubscribe {
    public final ChatClientProviderImpl owner;

    /**
     * Builds a client for this emitter, racing the new client against the shared singleSubject, so
     * one published elsewhere can win.
     */
    @Override
    public final void a(SingleEmitter emitter) {
        ChatClientProviderImpl chatClientProviderImpl = this.owner;
        Intrinsics.e(chatClientProviderImpl, "this$0");
        ChatClientFactory chatClientFactory = chatClientProviderImpl.chatClientFactory;
        // An access token is fetched first, and ChatClientCreator builds the client from it.
        Single created = chatClientFactory.accessTokenUseCase.execute().p(new ChatClientCreator(chatClientFactory));
        Intrinsics.d(created, "getAccessTokenUseCase.execute()\n            .flatMap { accessToken ->\n                ChatClientRxExtension.create(context, accessToken.value, props)\n                    .map { twilioClient ->\n                        ChatClientTwilioImpl(\n                            twilioClient = twilioClient,\n                            accessTokenManager = AccessTokenManager(\n                                twilioClient,\n                                getAccessTokenUseCase,\n                                accessToken\n                            ),\n                            tracker = tracker\n                        )\n                    }\n            }");
        ChatClientRetryMapper retryMapper = ChatClientRetryMapper.instance;
        Flowable flowable;
        // A Flowable is needed for the retry step that follows.
        if (created instanceof b1.a.i.e.c.b) {
            flowable = ((b1.a.i.e.c.b) created).e();
        } else {
            flowable = new b1.a.i.e.e.f.y<>(created);
        }
        Objects.requireNonNull(flowable);
        // ChatClientRetryMapper allows at most five retries and fails at once when the access
        // token is not found.
        b1.a.i.e.e.b.t_2 retried = new b1.a.i.e.e.b.t_2<>(flowable, retryMapper);
        b1.a.i.e.e.b.v retriedSingle = new b1.a.i.e.e.b.v<>(retried, null);
        Intrinsics.d(retriedSingle, "chatClientFactory.create()\n            .retryWhen {\n                it.take(5).flatMapSingle { throwable ->\n                    when (throwable) {\n                        is ChatClientModuleException.GetAccessToken.NotFound -> Single.error(throwable)\n                        else -> Single.timer(1, TimeUnit.SECONDS)\n                    }\n                }\n            }");
        SingleSubject<ChatRepository> subject = ChatClientProviderImpl.singleSubject;
        Objects.requireNonNull(subject, "source2 is null");
        SingleSource[] sources = {retriedSingle, subject};
        int bufferSize = Flowable.f_3;
        b1.a.i.e.e.b.j fromArray = new b1.a.i.e.e.b.j<>(sources);
        Function identity = b1.a.i.e.b.a.a_5;
        b1.a.i.e.b.b.a(Integer.MAX_VALUE, "maxConcurrency");
        // Unbounded concurrency lets both sources run at the same time. Only the first item is
        // kept after this.
        b1.a.i.e.e.b.i merged = new b1.a.i.e.e.b.i<>(fromArray, identity, false, Integer.MAX_VALUE);
        // Whichever of the newly created client and the cached one arrives first is delivered.
        Single result = new b1.a.i.e.e.b.e<>(merged, 0L, null).B(Schedulers.b_4);
        Intrinsics.d(result, "createClientSingle()\n                        .mergeWith(singleSubject)\n                        .firstOrError()\n                        .subscribeOn(Schedulers.computation())");
        // Both consumers wrap the original emitter, and the outcome reaches the subscriber through
        // it.
        c.g(result, new ChatVoiceViewHolder(emitter), new ChatOtherViewHolder(emitter));
    }

    public ChatClientSubscriber(ChatClientProviderImpl chatClientProviderImpl) {
        this.owner = chatClientProviderImpl;
    }
}
