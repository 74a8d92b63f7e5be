/*
 * Bound to one adapter and one Retrofit call, this function yields a Completable source, so it
 * fits operators that resume a Completable chain after an error. The same adapter and call are
 * reused for every error passed to apply.
 */
package app.error.mapping;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.ecp.callAdapter.EsServerExceptionDecodableRxCallAdapter;

/**
 * Replaces an upstream error with io.reactivex.rxjava3.core.Completable.error of the throwable that the adapter resolves for the
 * captured call.
 */
public final class ErrorToMaybeMapper implements Function {
    public final retrofit2.Call $call;
    public final EsServerExceptionDecodableRxCallAdapter $this_adapt;

    public ErrorToMaybeMapper(EsServerExceptionDecodableRxCallAdapter esServerExceptionDecodableRxCallAdapter, retrofit2.Call call) {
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
        // The null checks above run first, so a null throwable fails at once and never reaches the
        // adapter.
        return io.reactivex.rxjava3.core.Completable.error(esServerExceptionDecodableRxCallAdapter.resolveException(call, throwable));
    }
}
