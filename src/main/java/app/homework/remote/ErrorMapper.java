package app.homework.remote;

import b1.a.i.d.j;
import b1.a.i.e.e.c.e;
import b1.a.i.e.e.c.f;
import jp.prideno.ecp.android.shared.ecp.domain.error.EsServerException;

/**
 * Has no state of its own, so the single shared INSTANCE serves every caller.
 */
public final class ErrorMapper implements j {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    // The server error 404922 is turned into an empty result; any other error is passed on.
    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        d1.n.c.j.e(th, "throwable");
        // Both the type and the code must match. Other General codes, and every other exception
        // type, fall through.
        if ((th instanceof EsServerException.General) && ((EsServerException.General) th).code == 404922) {
            return e.f;
        }
        return new f<>(th);
    }
}
