/*
 * Error handler for a Maybe of Category. A general server error with code 400701 becomes an empty
 * result, and every other error is passed on unchanged.
 */
package app.course.category.cache;

import app.course.model.category.Category;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.ecp.domain.error.EsServerException;

public final class CategoryErrorMapper implements Function<Throwable, MaybeSource<Category>> {
    public static final CategoryErrorMapper instance = new CategoryErrorMapper();

    @Override
    public final MaybeSource<Category> apply(Throwable error) {
        Throwable throwable = error;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Only this one code counts as "no category"; other EsServerException kinds or other codes
        // still fail the stream.
        if ((throwable instanceof EsServerException.General) && ((EsServerException.General) throwable).getCode() == 400701) {
            return Maybe.empty();
        }
        return Maybe.error(throwable);
    }
}
