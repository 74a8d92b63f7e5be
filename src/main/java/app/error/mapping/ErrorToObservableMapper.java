package app.error.mapping;

import b1.a.i.d.j;
import d1.n.c.Intrinsics;

import java.util.Objects;

import jp.prideno.ecp.android.shared.ecp.callAdapter.EsServerExceptionDecodableRxCallAdapter;

/**
 * Replaces an upstream error with a source built from resolveException2's result for the captured
 * call, so subscribers see the resolved throwable.
 */
public final class ErrorToObservableMapper implements j {
    public final i1.d $call;
    public final EsServerExceptionDecodableRxCallAdapter $this_adapt;

    public ErrorToObservableMapper(EsServerExceptionDecodableRxCallAdapter esServerExceptionDecodableRxCallAdapter, i1.d call) {
        this.$this_adapt = esServerExceptionDecodableRxCallAdapter;
        this.$call = call;
    }

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        EsServerExceptionDecodableRxCallAdapter esServerExceptionDecodableRxCallAdapter = this.$this_adapt;
        i1.d call = this.$call;
        Throwable throwable = (Throwable) obj;
        Intrinsics.e(esServerExceptionDecodableRxCallAdapter, "this$0");
        Intrinsics.e(call, "$call");
        Intrinsics.e(throwable, "throwable");
        Throwable resolved = esServerExceptionDecodableRxCallAdapter.resolveException2(call, throwable);
        int bufferSize = b1.a.i.b.f.f_3;
        // A null result from resolveException2 throws NullPointerException with this message
        // before the supplier or source is created.
        Objects.requireNonNull(resolved, "throwable is null");
        b1.a.i.e.b.a.m supplier = new b1.a.i.e.b.a.m<>(resolved);
        return new b1.a.i.e.e.b.f<>(supplier);
    }
}
