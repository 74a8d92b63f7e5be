package app.telephone.auth;

import b1.a.i.d.j;
import b1.a.i.e.e.f.i;

import java.util.Objects;

import jp.prideno.ecp.android.shared.ecp.domain.error.EsServerException;
import jp.prideno.ecp.android.telephone.client.domain.TelephoneModuleException;

/**
 * AccessToken獲得失敗時のエラーを convert。
 */
public final class AccessTokenErrorMapper implements j {

    public static final AccessTokenErrorMapper INSTANCE = new AccessTokenErrorMapper();

    /**
     * An EsServerException is passed on as it is, with its server details intact. Any other
     * throwable is replaced by FailedGetAccessToken.Unknown.
     */
    @Override
    public final Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        if (throwable instanceof EsServerException) {
            Objects.requireNonNull(throwable, "throwable is null");
            b1.a.i.e.b.a.m supplier = new b1.a.i.e.b.a.m<>(throwable);
            return new i<>(supplier);
        } else {
            // getMessage() may be null, so a fixed fallback text keeps the Unknown message
            // non-null.
            String message = throwable.getMessage();
            TelephoneModuleException.FailedGetAccessToken.Unknown unknown = new TelephoneModuleException.FailedGetAccessToken.Unknown(
                message != null ? message : "get access token failed but unknown reason."
            );
            b1.a.i.e.b.a.m supplier = new b1.a.i.e.b.a.m<>(unknown);
            return new i<>(supplier);
        }
    }
}
