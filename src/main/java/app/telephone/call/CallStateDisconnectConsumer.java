/*
 * Rx consumer of call states that calls clear() on the client's connection instance service when
 * Disconnect arrives, and ignores every other state.
 */
package app.telephone.call;

import io.reactivex.rxjava3.functions.Consumer;

import telephone.module.state.CallState;

public final class CallStateDisconnectConsumer implements Consumer<CallState> {
    public final TelephoneClient controller;

    public CallStateDisconnectConsumer(TelephoneClient controller) {
        this.controller = controller;
    }

    @Override public final void accept(final CallState it) {
        TelephoneClient controller = this.controller;
        if (it == CallState.Disconnect) controller.connectionInstanceService.clear();
    }
}
