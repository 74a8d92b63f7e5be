/*
 * Error-resume function bound to one adapter and one Retrofit call. It turns any upstream
 * throwable into a Single that fails with the throwable the adapter resolves for that call, so it
 * fits operators whose replacement source must be a Single.
 */
package app.error.mapping;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.ecp.callAdapter.EsServerExceptionDecodableRxCallAdapter;

public final class ErrorToCompletableMapper implements Function {
    public final retrofit2.Call $call;
    public final EsServerExceptionDecodableRxCallAdapter $this_adapt;

    public ErrorToCompletableMapper(EsServerExceptionDecodableRxCallAdapter esServerExceptionDecodableRxCallAdapter, retrofit2.Call call) {
        this.$this_adapt = esServerExceptionDecodableRxCallAdapter;
        this.$call = call;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        EsServerExceptionDecodableRxCallAdapter esServerExceptionDecodableRxCallAdapter = this.$this_adapt;
        retrofit2.Call call = this.$call;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(esServerExceptionDecodableRxCallAdapter, "this$0");
        Intrinsics.checkNotNullParameter(call, "$call");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The resolved throwable replaces the original, so subscribers of the returned Single see
        // only the resolved one.
        return Single.error(esServerExceptionDecodableRxCallAdapter.resolveException(call, throwable));
    }
}
