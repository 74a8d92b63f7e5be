/*
 * Callable that rejects the client's current incoming invite, pushes Disconnect onto its state
 * stream and returns Unit. With no connection it throws NotExist instead.
 */
package app.telephone.call;

import java.util.concurrent.Callable;

import kotlin.Unit;

import jp.prideno.ecp.android.telephone.client.domain.TelephoneModuleException;

import telephone.module.state.CallState;

public final class RejectIncomingCallable implements Callable<Unit> {
    public final TelephoneClient controller;

    public RejectIncomingCallable(TelephoneClient controller) {
        this.controller = controller;
    }

    @Override public final Unit call() throws TelephoneModuleException.TelephoneConnection.NotExist {
        TelephoneClient controller = this.controller;
        TelephoneConnection connection = controller.connection;
        Unit rejectResult;
        if (connection == null) {
            // Null here marks the no-connection case, which falls through to the throw below.
            rejectResult = null;
        } else {
            connection.callInvite.reject(connection.context);
            // Emitting Disconnect after the reject lets state subscribers react to the end of the
            // call.
            connection.state.onNext(CallState.Disconnect);
            rejectResult = Unit.INSTANCE;
        }
        if (rejectResult != null) {
            return rejectResult;
        }
        throw new TelephoneModuleException.TelephoneConnection.NotExist("on telephoneClient.rejectIncoming()");
    }
}
