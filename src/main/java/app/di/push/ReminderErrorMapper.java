package app.di.push;

import b1.a.i.d.Function;
import b1.a.i.e.e.a.CompletableEmpty;
import b1.a.i.e.e.a.CompletableError;

import java.util.Objects;

import jp.prideno.ecp.android.zalvelin.domain.ZalveLinModuleException;

public final class ReminderErrorMapper implements Function {
    public static final ReminderErrorMapper INSTANCE = new ReminderErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        // An invalid remind-time JSON is swallowed as CompletableEmpty. Every other error passes
        // on as CompletableError.
        if (throwable instanceof ZalveLinModuleException.InvalidRemindTimeJson) {
            return CompletableEmpty.f;
        }
        // A null throwable throws NullPointerException with this message.
        Objects.requireNonNull(throwable, "throwable is null");
        return new CompletableError(throwable);
    }
}
