/*
 * Turns an error into a Completable that fails with it and swaps one server error for a leave
 * exception. An EsServerException.General with code 403211 becomes a new
 * UserModuleException.Leave, and any other throwable is passed through unchanged.
 */
package app.coach.error;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;

import java.util.Objects;

import jp.prideno.ecp.android.shared.ecp.domain.error.EsServerException;
import jp.prideno.ecp.android.user.domain.UserModuleException;

public final class LeaveOrErrorMapper implements Function {
    public static final LeaveOrErrorMapper INSTANCE = new LeaveOrErrorMapper();

    @Override
    public final Object apply(Object throwable) {
        Throwable it = (Throwable)throwable;
        // Server error code 403211 is reported as UserModuleException.Leave
        if (!(it instanceof EsServerException.General) || ((EsServerException.General) it).getCode() != 403211) {
            // Only non-matching errors reach this check, and a null input fails here.
            Objects.requireNonNull(it, "throwable is null");
            return new CompletableError(it);
        }
        UserModuleException.Leave userModuleException = new UserModuleException.Leave();
        return (Object)(new CompletableError((Throwable)userModuleException));
    }

}
