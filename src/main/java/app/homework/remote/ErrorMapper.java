/*
 * Turns an error into a replacement Maybe, so it can serve as an RxJava error-resumption function.
 * The caught throwable is either dropped in favour of an empty completion or emitted again
 * unchanged as an error.
 */
package app.homework.remote;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeError;
import jp.prideno.ecp.android.shared.ecp.domain.error.EsServerException;

public final class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    // The server error 404922 is turned into an empty result; any other error is passed on.
    @Override
    public final Object apply(Object error) {
        Throwable throwable = (Throwable) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Both conditions must hold. Another EsServerException subtype with the same code still
        // fails, and so does a General with a different code.
        if ((throwable instanceof EsServerException.General) && ((EsServerException.General) throwable).getCode() == 404922) {
            return MaybeEmpty.INSTANCE;
        }
        return new MaybeError<>(throwable);
    }
}
