/*
 * Rx mapper that stores each emitted TelephoneConnection on the client as its current connection,
 * replacing any earlier one, and emits Unit instead.
 */
package app.telephone.call;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class CallConnectionMapper implements Function<TelephoneConnection, Unit> {
    public final TelephoneClient controller;

    public CallConnectionMapper(TelephoneClient controller) {
        this.controller = controller;
    }

    @Override public final Unit apply(final TelephoneConnection it) {
        TelephoneClient controller = this.controller;
        controller.connection = it;
        return Unit.INSTANCE;
    }
}
