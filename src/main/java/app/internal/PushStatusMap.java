package app.internal;

import android.content.Context;

import java.util.HashMap;

// HashMap subclass that populates the push_enabled key on init
public final class PushStatusMap extends HashMap {
    public final Context context;

    /**
     * push_enabled is read once here; later notification setting changes are not reflected.
     */
    public PushStatusMap(Context context) {
        super();
        this.context = context;
        put("push_enabled", DeviceUtils.isNotificationEnabled(context));
    }
}
