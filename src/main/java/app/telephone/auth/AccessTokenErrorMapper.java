/*
 * Maps a failure from fetching an access token into an error Single. An EsServerException passes
 * through unchanged. Any other throwable is replaced by an unknown FailedGetAccessToken error that
 * carries its message. Downstream therefore sees only these two error kinds.
 */
package app.telephone.auth;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleError;

import java.util.Objects;

import jp.prideno.ecp.android.shared.ecp.domain.error.EsServerException;
import jp.prideno.ecp.android.telephone.client.domain.TelephoneModuleException;

/**
 * AccessToken獲得失敗時のエラーを convert。
 */
public final class AccessTokenErrorMapper implements Function {

    public static final AccessTokenErrorMapper INSTANCE = new AccessTokenErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        if (throwable instanceof EsServerException) {
            Objects.requireNonNull(throwable, "throwable is null");
            // justSupplier returns the same instance each time, so the original server exception
            // and its stack trace reach the subscriber.
            io.reactivex.rxjava3.functions.Supplier supplier = io.reactivex.rxjava3.internal.functions.Functions.justSupplier(throwable);
            return new SingleError<>(supplier);
        } else {
            String message = throwable.getMessage();
            TelephoneModuleException.FailedGetAccessToken.Unknown unknown = new TelephoneModuleException.FailedGetAccessToken.Unknown(
                message != null ? message : "get access token failed but unknown reason."
            );
            io.reactivex.rxjava3.functions.Supplier supplier = io.reactivex.rxjava3.internal.functions.Functions.justSupplier(unknown);
            return new SingleError<>(supplier);
        }
    }
}
