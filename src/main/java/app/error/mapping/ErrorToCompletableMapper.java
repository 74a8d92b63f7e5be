package app.error.mapping;

import b1.a.i.b.s;
import b1.a.i.d.j;
import d1.n.c.Intrinsics;

import jp.prideno.ecp.android.shared.ecp.callAdapter.EsServerExceptionDecodableRxCallAdapter;

/**
 * Replaces an upstream error with s.n of the throwable that the adapter resolves for the captured
 * call.
 */
public final class ErrorToCompletableMapper implements j {
    public final i1.d $call;
    public final EsServerExceptionDecodableRxCallAdapter $this_adapt;

    public ErrorToCompletableMapper(EsServerExceptionDecodableRxCallAdapter esServerExceptionDecodableRxCallAdapter, i1.d call) {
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
        // The call and the raw throwable both go to resolveException2. Only its result reaches
        // s.n.
        return s.n(esServerExceptionDecodableRxCallAdapter.resolveException2(call, throwable));
    }
}
