package app.chat.channel;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.chat.ChatRepository;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.SingleSubject;
import jp.prideno.ecp.android.chatclient.error.ChatClientModuleException;

public final class AccessTokenErrorMapper implements Function {
    public static final AccessTokenErrorMapper instance = new AccessTokenErrorMapper();

    // A missing access token is passed on as an error; any other error waits one second before the retry.
    @Override
    public final Object apply(Object error) {
        Throwable throwable = (Throwable) error;
        SingleSubject<ChatRepository> subject = ChatClientProviderImpl.singleSubject;
        // NotFound is not worth retrying, so it goes back as an error source, which ends the
        // retries.
        if (throwable instanceof ChatClientModuleException.GetAccessToken.NotFound) {
            Objects.requireNonNull(throwable, "throwable is null");
            return new io.reactivex.rxjava3.internal.operators.single.SingleError<>(io.reactivex.rxjava3.internal.functions.Functions.justSupplier(throwable));
        }
        Scheduler scheduler = Schedulers.computation();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // A one-second timer on Schedulers.computation(). Its success starts the next attempt.
        return new io.reactivex.rxjava3.internal.operators.single.SingleTimer(1L, timeUnit, scheduler);
    }
}
