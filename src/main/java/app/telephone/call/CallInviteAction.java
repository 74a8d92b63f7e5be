/*
 * Rx action that applies one invite event to the service's single current connection. A new invite
 * either reuses the existing connection, moving it to Ringing, or creates a fresh connection. A
 * cancellation rejects and disconnects the current connection unless it is already connecting.
 */
package app.telephone.call;

import com.twilio.voice.CallInvite;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.rxjava3.functions.Action;

import telephone.module.state.CallState;

public final class CallInviteAction implements Action {
    public final TelephoneCallInvite callInvite;
    public final ConnectionInstanceServiceImpl controller;

    public CallInviteAction(TelephoneCallInvite callInvite, ConnectionInstanceServiceImpl controller) {
        this.callInvite = callInvite;
        this.controller = controller;
    }

    @Override public final void run() {
        TelephoneCallInvite invite = callInvite;
        if (invite instanceof TelephoneCallInvite.Invite) {
            TelephoneConnection oldConnection = controller.connection;
            TelephoneConnection newConnection;
            // A missing old connection leaves newConnection null, and that null is what selects
            // the creation branch below.
            if (oldConnection == null) {
                newConnection = null;
            } else {
                CallInvite newCallInvite = ((TelephoneCallInvite.Invite) invite).callInvite;
                // Reusing the same object keeps its state subject, so anyone already subscribed
                // sees the Ringing emission.
                oldConnection.callInvite = newCallInvite;
                oldConnection.state.onNext(CallState.Ringing);
                newConnection = oldConnection;
            }
            if (newConnection == null) {
                controller.connection = new TelephoneConnection(controller.context,
                        ((TelephoneCallInvite.Invite) invite).callInvite);
            }
        } else if (invite instanceof TelephoneCallInvite.Cancelled) {
            TelephoneConnection connection = controller.connection;
            // With no connection, or one already connecting, a cancellation does nothing.
            if (connection != null && !connection.connecting) {
                connection.callInvite.reject(connection.context);
                connection.state.onNext(CallState.Disconnect);
            }
        } else {
            // Reached for any invite that is neither Invite nor Cancelled, including null.
            throw new NoWhenBranchMatchedException();
        }
    }
}
