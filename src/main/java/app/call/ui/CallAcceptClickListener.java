/*
 * Answers a ringing incoming call when the accept view is tapped. It records the accept time on
 * the current connection, accepts the invite, marks the connection accepted and moves the view
 * model to CONNECTING. With no connection it throws a checked NotExist exception, which onClick
 * rethrows unchecked through sneakyThrow.
 */
package app.call.ui;

import android.os.SystemClock;
import android.view.View;

import jp.prideno.ecp.android.communication.ui.call.CallFragment;
import jp.prideno.ecp.android.communication.ui.call.CallViewModel;
import jp.prideno.ecp.android.telephone.client.domain.TelephoneModuleException;
import app.telephone.call.TelephoneConnection;
import kotlin.Unit;

public final class CallAcceptClickListener implements View.OnClickListener {
    public final CallFragment fragment;

    @Override
    public void onClick(View view) {
        try {
            handle(this.fragment, view);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void handle(CallFragment callFragment, View view) throws TelephoneModuleException.TelephoneConnection.NotExist {
        CallViewModel viewModel = callFragment.getViewModel();

        // Taps in any other call state do nothing.
        if (viewModel.callState == CallStatusHolder.CallStatus.RINGING) {
            TelephoneConnection connection = viewModel.telephoneClient.connection;
            Unit unit;
            if (connection == null) {
                unit = null;
            } else {
                // The time is stamped before the invite is accepted, using uptime millis, which do
                // not jump when the wall clock is changed.
                connection.acceptedAt = SystemClock.uptimeMillis();
                connection.callInvite.accept(connection.context, connection.callListener);
                connection.accepted = true;
                unit = Unit.INSTANCE;
            }
            // A null unit means there was no connection. The state then stays RINGING, because the
            // throw comes before updateCallState.
            if (unit == null) {
                throw new TelephoneModuleException.TelephoneConnection.NotExist("on telephoneClient.acceptIncoming()");
            }
            viewModel.updateCallState(CallStatusHolder.CallStatus.CONNECTING);
        }
    }

    public CallAcceptClickListener(CallFragment callFragment) {
        this.fragment = callFragment;
    }

    // Rethrows a checked exception from a listener that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
