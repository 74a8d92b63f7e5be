package app.error.mapping;

import b1.a.i.d.j;
import d1.n.c.Intrinsics;

import jp.prideno.ecp.android.shared.ecp.callAdapter.EsServerExceptionDecodableRxCallAdapter;

/**
 * Replaces an upstream error with b1.a.i.b.h.f of the throwable that the adapter resolves for the
 * captured call.
 */
public final class ErrorToFlowableMapper implements j {
    public final i1.d $call;
    public final EsServerExceptionDecodableRxCallAdapter $this_adapt;

    public ErrorToFlowableMapper(EsServerExceptionDecodableRxCallAdapter esServerExceptionDecodableRxCallAdapter, i1.d call) {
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
        // The raw throwable never reaches the returned value. Only the result of resolveException2
        // does.
        return b1.a.i.b.h.f(esServerExceptionDecodableRxCallAdapter.resolveException2(call, throwable));
    }
}
