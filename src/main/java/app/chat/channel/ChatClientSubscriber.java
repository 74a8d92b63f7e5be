/*
 * Runs on each subscription to the Single built by ChatClientCacheMapper and delivers a chat
 * client to the given emitter. It requests an access token from the owner's ChatClientConfig and
 * builds a client from it with ChatClientCreator. Failures are retried under
 * ChatClientRetryMapper. The result then races the shared singleSubject, and the first value or
 * error goes to ChatSuccessHandler or ChatErrorHandler. The inner subscription is bound to the
 * emitter, so disposing the outer Single cancels all of it.
 */
package app.chat.channel;

import java.util.Objects;

import app.chat.ChatRepository;
import app.chat.client.ChatClientCreator;
import app.chat.client.ChatClientConfig;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.SingleSubject;
import kotlin.jvm.internal.Intrinsics;

public final class ChatClientSubscriber implements SingleOnSubscribe {
    public final ChatClientProviderImpl owner;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        ChatClientProviderImpl chatClientProviderImpl = this.owner;
        Intrinsics.checkNotNullParameter(chatClientProviderImpl, "this$0");
        // The config is read anew on every subscription; its accessTokenUseCase supplies the token
        // Single.
        ChatClientConfig chatClientFactory = chatClientProviderImpl.getChatClientFactory();
        // ChatClientCreator runs only after a token arrives. A failed token request skips creation
        // and goes straight to the retry handling.
        Single created = chatClientFactory.accessTokenUseCase.execute().flatMap(new ChatClientCreator(chatClientFactory));
        Intrinsics.checkNotNullExpressionValue(created, "getAccessTokenUseCase.execute()\n            .flatMap { accessToken ->\n                ChatClientRxExtension.create(context, accessToken.value, props)\n                    .map { twilioClient ->\n                        ChatClientTwilioImpl(\n                            twilioClient = twilioClient,\n                            accessTokenManager = AccessTokenManager(\n                                twilioClient,\n                                getAccessTokenUseCase,\n                                accessToken\n                            ),\n                            tracker = tracker\n                        )\n                    }\n            }");
        ChatClientRetryMapper retryMapper = ChatClientRetryMapper.instance;
        Flowable flowable;
        // Singles implementing FuseToFlowable provide their own Flowable view, and others are
        // wrapped in SingleToFlowable. Either way, retryWhen gets a Flowable it can resubscribe.
        if (created instanceof io.reactivex.rxjava3.internal.fuseable.FuseToFlowable) {
            flowable = ((io.reactivex.rxjava3.internal.fuseable.FuseToFlowable) created).fuseToFlowable();
        } else {
            flowable = new io.reactivex.rxjava3.internal.operators.single.SingleToFlowable<>(created);
        }
        Objects.requireNonNull(flowable);
        // Each item from the handler resubscribes the whole chain, including the token request. A
        // handler error ends the chain with that error.
        io.reactivex.rxjava3.internal.operators.flowable.FlowableRetryWhen retried = new io.reactivex.rxjava3.internal.operators.flowable.FlowableRetryWhen<>(flowable, retryMapper);
        // Converts back to a Single with no default value. One item succeeds. Completion with no
        // item, as when retrying stops by completion, fails with NoSuchElementException.
        io.reactivex.rxjava3.internal.operators.flowable.FlowableSingleSingle retriedSingle = new io.reactivex.rxjava3.internal.operators.flowable.FlowableSingleSingle<>(retried, null);
        Intrinsics.checkNotNullExpressionValue(retriedSingle, "chatClientFactory.create()\n            .retryWhen {\n                it.take(5).flatMapSingle { throwable ->\n                    when (throwable) {\n                        is ChatClientModuleException.GetAccessToken.NotFound -> Single.error(throwable)\n                        else -> Single.timer(1, TimeUnit.SECONDS)\n                    }\n                }\n            }");
        SingleSubject<ChatRepository> subject = ChatClientProviderImpl.singleSubject;
        Objects.requireNonNull(subject, "source2 is null");
        // The freshly created client is listed first and the cached subject second. Listing order
        // does not pick the winner; whichever source emits first does.
        SingleSource[] sources = {retriedSingle, subject};
        int bufferSize = Flowable.bufferSize();
        io.reactivex.rxjava3.internal.operators.flowable.FlowableFromArray fromArray = new io.reactivex.rxjava3.internal.operators.flowable.FlowableFromArray<>(sources);
        Function identity = io.reactivex.rxjava3.internal.functions.Functions.identity();
        io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
        // Identity mapping with unbounded concurrency subscribes both Singles at once and passes
        // their values on in arrival order. With delayErrors false, an error from the retried
        // Single fails the merge even if the subject would have emitted later.
        io.reactivex.rxjava3.internal.operators.flowable.FlowableFlatMapSingle merged = new io.reactivex.rxjava3.internal.operators.flowable.FlowableFlatMapSingle<>(fromArray, identity, false, Integer.MAX_VALUE);
        // Whichever of the newly created client and the cached one arrives first is delivered.
        Single result = new io.reactivex.rxjava3.internal.operators.flowable.FlowableElementAtSingle<>(merged, 0L, null).subscribeOn(Schedulers.computation());
        Intrinsics.checkNotNullExpressionValue(result, "createClientSingle()\n                        .mergeWith(singleSubject)\n                        .firstOrError()\n                        .subscribeOn(Schedulers.computation())");
        // subscribeBy takes the error handler first and the success handler second, and both wrap
        // the emitter. setDisposable ties the returned Disposable to the emitter.
        emitter.setDisposable(SubscribersKt.subscribeBy(result, new ChatErrorHandler(emitter), new ChatSuccessHandler(emitter)));
    }

    public ChatClientSubscriber(ChatClientProviderImpl chatClientProviderImpl) {
        this.owner = chatClientProviderImpl;
    }
}
