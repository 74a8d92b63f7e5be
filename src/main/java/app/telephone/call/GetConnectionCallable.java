/*
 * Callable that returns the client's current connection as read when call() runs, which is null if
 * none has been set.
 */
package app.telephone.call;

import java.util.concurrent.Callable;

public final class GetConnectionCallable implements Callable<TelephoneConnection> {
    public final TelephoneClient controller;

    public GetConnectionCallable(TelephoneClient controller) {
        this.controller = controller;
    }

    @Override public final TelephoneConnection call() {
        TelephoneClient controller = this.controller;
        return controller.connection;
    }
}
