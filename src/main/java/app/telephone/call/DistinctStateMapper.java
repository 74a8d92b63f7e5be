/*
 * Rx mapper that turns a connection into its state stream with consecutive repeated states
 * dropped, subscribed on the computation scheduler.
 */
package app.telephone.call;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

import telephone.module.state.CallState;

public final class DistinctStateMapper implements Function<TelephoneConnection, Observable<CallState>> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DistinctStateMapper INSTANCE = new DistinctStateMapper();

    @Override public final Observable<CallState> apply(final TelephoneConnection it) {
        return it.state.distinctUntilChanged().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation());
    }
}
