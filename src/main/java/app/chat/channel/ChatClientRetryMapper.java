/*
 * Builds the handler for the retryWhen in ChatClientSubscriber. It receives the Flowable of errors
 * and returns a Flowable whose items each cause a resubscription.
 */
package app.chat.channel;

import java.util.Objects;

import app.chat.ChatRepository;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.SingleSubject;

public final class ChatClientRetryMapper implements Function {
    public static final ChatClientRetryMapper instance = new ChatClientRetryMapper();

    // At most five retries, each decided by AccessTokenErrorMapper.
    @Override
    public final Object apply(Object obj) {
        Flowable errors = (Flowable) obj;
        SingleSubject<ChatRepository> subject = ChatClientProviderImpl.singleSubject;
        Objects.requireNonNull(errors);
        // take(5) passes at most five errors on to AccessTokenErrorMapper. When the handler
        // completes, retryWhen ends the stream rather than trying again.
        io.reactivex.rxjava3.internal.operators.flowable.FlowableTake limited = new io.reactivex.rxjava3.internal.operators.flowable.FlowableTake<>(errors, 5L);
        AccessTokenErrorMapper errorMapper = AccessTokenErrorMapper.instance;
        io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
        // Unbounded concurrency subscribes each mapped Single as soon as its error arrives. With
        // delayErrors false, an error Single fails the handler at once, and retryWhen then fails
        // with that same error.
        return new io.reactivex.rxjava3.internal.operators.flowable.FlowableFlatMapSingle<>(limited, errorMapper, false, Integer.MAX_VALUE);
    }
}
