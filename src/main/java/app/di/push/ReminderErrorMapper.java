/*
 * Error-resume function that turns a failure into a Completable. An InvalidRemindTimeJson error is
 * swallowed by returning an empty Completable that completes at once. Every other Throwable is
 * passed on unchanged as a failing Completable.
 */
package app.di.push;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;

import java.util.Objects;

import jp.prideno.ecp.android.zalvelin.domain.ZalveLinModuleException;

public final class ReminderErrorMapper implements Function {
    public static final ReminderErrorMapper INSTANCE = new ReminderErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (throwable instanceof ZalveLinModuleException.InvalidRemindTimeJson) {
            return CompletableEmpty.INSTANCE;
        }
        Objects.requireNonNull(throwable, "throwable is null");
        return new CompletableError(throwable);
    }
}
