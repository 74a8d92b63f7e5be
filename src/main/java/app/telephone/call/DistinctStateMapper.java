package app.telephone.call;

import b1.a.i.b.Observable;

import b1.a.i.d.Function;

import telephone.module.state.CallState;

public final class DistinctStateMapper implements Function<TelephoneConnection, Observable<CallState>> {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final DistinctStateMapper INSTANCE = new DistinctStateMapper();

    @Override public final Observable<CallState> apply(final TelephoneConnection it) {
        return it.state.j().u(b1.a.i.k.a.b_4);
    }
}
