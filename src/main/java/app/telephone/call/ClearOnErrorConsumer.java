/*
 * Rx error consumer that calls clear() on the client's connection instance service for any
 * throwable it receives, whatever its type.
 */
package app.telephone.call;

import io.reactivex.rxjava3.functions.Consumer;

public final class ClearOnErrorConsumer implements Consumer<Throwable> {
    public final TelephoneClient controller;

    public ClearOnErrorConsumer(TelephoneClient controller) {
        this.controller = controller;
    }

    @Override public final void accept(final Throwable it) {
        TelephoneClient controller = this.controller;
        controller.connectionInstanceService.clear();
    }
}
