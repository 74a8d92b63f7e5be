package app.course.category.cache;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeError;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.ecp.domain.error.EsServerException;

/**
 * Turns a server error with code 400701 into an empty Maybe; every other throwable, including
 * other codes, stays an error.
 */
public final class CategoryErrorMapper implements Function {
    public static final CategoryErrorMapper instance = new CategoryErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "throwable");
        if ((th instanceof EsServerException.General) && ((EsServerException.General) th).code == 400701) {
            return MaybeEmpty.INSTANCE;
        }
        return new MaybeError<>(th);
    }
}
