package app.chat.channel;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.chat.ChatRepository;
import b1.a.i.b.Scheduler;
import b1.a.i.d.Function;
import b1.a.i.k.Schedulers;
import b1.a.i.l.SingleSubject;
import jp.prideno.ecp.android.chatclient.error.ChatClientModuleException;

public final class AccessTokenErrorMapper implements Function {
    public static final AccessTokenErrorMapper instance = new AccessTokenErrorMapper();

    // A missing access token is passed on as an error; any other error waits one second before the retry.
    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        SingleSubject<ChatRepository> subject = ChatClientProviderImpl.singleSubject;
        // NotFound is not worth retrying, so it goes back as an error source, which ends the
        // retries.
        if (th instanceof ChatClientModuleException.GetAccessToken.NotFound) {
            Objects.requireNonNull(th, "throwable is null");
            return new b1.a.i.e.e.f.i<>(new b1.a.i.e.b.a.m<>(th));
        }
        Scheduler scheduler = Schedulers.b_4;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // A one-second timer on Schedulers.b_4. Its success starts the next attempt.
        return new b1.a.i.e.e.f.x(1L, timeUnit, scheduler);
    }
}
