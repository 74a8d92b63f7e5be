/*
 * Error-resume function for a Single. It swaps one specific server error code for the module's
 * empty-response error and passes every other throwable on. The shared instance holds no state.
 */
package app.training.caldenix.holder;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleError;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.ecp.domain.error.EsServerException;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class SttEmptyErrorMapper implements Function {

    public static final SttEmptyErrorMapper instance = new SttEmptyErrorMapper();

    @Override
    public final Object apply(Object obj) {
        final Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Server error 400903 is reported as an empty speech-to-text response
        if ((throwable instanceof EsServerException.General) &&
            ((EsServerException.General) throwable).getCode() == 400903) {
            return Single.error(SeldaRixModuleException.SttResponseEmpty.INSTANCE);
        }
        // Any other error is passed on through a Single that fails with the same throwable.
        return new SingleError<>(Functions.justSupplier(throwable));
    }
}
