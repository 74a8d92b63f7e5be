package app.chat.channel;

import java.util.Objects;

import app.chat.ChatRepository;
import b1.a.i.b.Flowable;
import b1.a.i.d.Function;
import b1.a.i.l.SingleSubject;

public final class ChatClientRetryMapper implements Function {
    public static final ChatClientRetryMapper instance = new ChatClientRetryMapper();

    // At most five retries, each decided by AccessTokenErrorMapper.
    @Override
    public final Object apply(Object obj) {
        Flowable errors = (Flowable) obj;
        SingleSubject<ChatRepository> subject = ChatClientProviderImpl.singleSubject;
        Objects.requireNonNull(errors);
        // Only the first five errors get a retry decision. After that the handler stream completes
        // instead of scheduling another attempt.
        b1.a.i.e.e.b.w limited = new b1.a.i.e.e.b.w<>(errors, 5L);
        AccessTokenErrorMapper errorMapper = AccessTokenErrorMapper.instance;
        b1.a.i.e.b.b.a(Integer.MAX_VALUE, "maxConcurrency");
        return new b1.a.i.e.e.b.i<>(limited, errorMapper, false, Integer.MAX_VALUE);
    }
}
