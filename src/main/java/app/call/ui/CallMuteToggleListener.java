/*
 * Mirrors a checked-state toggle onto the active call's microphone mute: checked mutes and
 * unchecked unmutes. The connection is read from the view model's telephone client at each change.
 * Without a connection a checked NotExist exception is thrown, and sneakyThrow rethrows it
 * unchecked from the listener callback.
 */
package app.call.ui;

import android.widget.CompoundButton;

import com.twilio.voice.Call;

import app.telephone.call.TelephoneConnection;
import jp.prideno.ecp.android.communication.ui.call.CallFragment;
import jp.prideno.ecp.android.telephone.client.domain.TelephoneModuleException;
import kotlin.Unit;

public final class CallMuteToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final CallFragment fragment;

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        try {
            handle(this.fragment, button, isChecked);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void handle(CallFragment callFragment, CompoundButton compoundButton, boolean isChecked) throws TelephoneModuleException.TelephoneConnection.NotExist {
        TelephoneConnection connection = callFragment.getViewModel().telephoneClient.connection;
        Unit unit = null;
        if (connection != null) {
            Call call = connection.call;
            // A connection whose call is still null counts as existing, so the toggle is ignored
            // instead of throwing.
            if (call != null) {
                call.mute(isChecked);
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            throw new TelephoneModuleException.TelephoneConnection.NotExist("on " + "telephoneClient.mute()");
        }
    }

    public CallMuteToggleListener(CallFragment callFragment) {
        this.fragment = callFragment;
    }

    // Rethrows a checked exception from a listener that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
