/*
 * Error-resume function bound to one adapter and one Retrofit call that returns an Observable
 * which fails with the throwable the adapter resolves for the call. It builds the Observable error
 * operator directly from a constant supplier.
 */
package app.error.mapping;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import jp.prideno.ecp.android.shared.ecp.callAdapter.EsServerExceptionDecodableRxCallAdapter;

public final class ErrorToSingleMapper implements Function {
    public final retrofit2.Call $call;
    public final EsServerExceptionDecodableRxCallAdapter $this_adapt;

    public ErrorToSingleMapper(EsServerExceptionDecodableRxCallAdapter esServerExceptionDecodableRxCallAdapter, retrofit2.Call call) {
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
        Throwable resolved = esServerExceptionDecodableRxCallAdapter.resolveException(call, throwable);
        // A null from the adapter fails here with the message "throwable is null" instead of
        // yielding a source that errors on subscription.
        Objects.requireNonNull(resolved, "throwable is null");
        // The constant supplier means every subscriber to the returned Observable receives the
        // same resolved throwable instance.
        io.reactivex.rxjava3.functions.Supplier supplier = io.reactivex.rxjava3.internal.functions.Functions.justSupplier(resolved);
        return new io.reactivex.rxjava3.internal.operators.observable.ObservableError<>(supplier);
    }
}
