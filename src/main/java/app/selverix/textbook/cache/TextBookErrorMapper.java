package app.selverix.textbook.cache;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleError;
import jp.prideno.ecp.android.selverix.domain.SelveRixModuleException;
import jp.prideno.ecp.android.shared.ecp.domain.error.EsServerException;

import java.util.Objects;

/**
 * Rewrites errors from text book calls into a failing Single. An EsServerException.General whose
 * code is 409611 becomes the shared DuplicateTextBookName error. Any other throwable, including a
 * General with a different code, is passed on unchanged.
 */
public final class TextBookErrorMapper implements Function {
    public static final TextBookErrorMapper INSTANCE = new TextBookErrorMapper();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        Single single;
        Throwable e = (Throwable) obj;
        // A null throwable fails the instanceof test and reaches the else branch, where
        // requireNonNull throws NullPointerException with "throwable is null".
        if ((e instanceof EsServerException.General) && ((EsServerException.General) e).getCode() == 409611) {
            single = Single.error(SelveRixModuleException.DuplicateTextBookName.INSTANCE);
        } else {
            Objects.requireNonNull(e, "throwable is null");
            single = new SingleError<>(io.reactivex.rxjava3.internal.functions.Functions.justSupplier(e));
        }
        return single;
    }
}
