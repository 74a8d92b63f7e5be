/*
 * Turns a login error into a Single that fails, translating general server errors by code into
 * organization login exceptions and passing every other throwable through as it is.
 */
package app.auth.login;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleError;

import java.util.Objects;

import jp.prideno.ecp.android.auth.domain.AuthModuleException;
import jp.prideno.ecp.android.shared.ecp.domain.error.EsServerException;

public final class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        SingleError iVar;
        // Only EsServerException.General is translated; any other exception type fails the
        // returned Single unchanged.
        if (throwable instanceof EsServerException.General) {
            EsServerException.General general = (EsServerException.General) throwable;
            int code = general.getCode();
            String message = general.getMessage();
            AuthModuleException.OrganizationLogin login;
            // Maps the server error codes to organization login failures.
            switch (code) {
                case 403101:
                    login = new AuthModuleException.OrganizationLogin.TemporaryPasswordExpired(message);
                    break;
                case 403102:
                    login = new AuthModuleException.OrganizationLogin.AccountLocked(message);
                    break;
                // Any other code, for example 500, becomes OrganizationLogin.General with the
                // server's message.
                default:
                    login = new AuthModuleException.OrganizationLogin.General(message);
                    break;
            }
            // The mapped exception is wrapped in a supplier and a SingleError, so the failure
            // reaches the subscriber only when the returned Single is subscribed.
            io.reactivex.rxjava3.functions.Supplier error = io.reactivex.rxjava3.internal.functions.Functions.justSupplier(login);
            iVar = new SingleError<>(error);
        } else {
            // A null throwable throws NullPointerException with this message instead of producing
            // a Single.
            Objects.requireNonNull(throwable, "throwable is null");
            io.reactivex.rxjava3.functions.Supplier error = io.reactivex.rxjava3.internal.functions.Functions.justSupplier(throwable);
            iVar = new SingleError<>(error);
        }
        return iVar;
    }
}
