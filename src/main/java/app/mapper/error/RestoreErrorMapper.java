/*
 * Rewraps errors for a Completable chain. A general server error becomes
 * FailedRestoreStudyContinuation carrying only its message, and any other throwable is emitted
 * unchanged as a failed CompletableError.
 */
package app.mapper.error;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;

import java.util.Objects;

import jp.prideno.ecp.android.shared.ecp.domain.error.EsServerException;
import jp.prideno.ecp.android.user.domain.UserModuleException;

public final class RestoreErrorMapper implements Function<Throwable, CompletableError> {

    public static final RestoreErrorMapper INSTANCE = new RestoreErrorMapper();

    @Override
    public CompletableError apply(Throwable throwable) {
        if (throwable instanceof EsServerException.General) {
            String errorMessage = ((EsServerException.General) throwable).getMessage();
            UserModuleException.FailedRestoreStudyContinuation ecpException = new UserModuleException.FailedRestoreStudyContinuation(errorMessage);
            return new CompletableError(ecpException);
        }

        // A null throwable skips the instanceof branch and fails here with the message "throwable
        // is null".
        Objects.requireNonNull(throwable, "throwable is null");
        return new CompletableError(throwable);
    }
}
