package app.internal;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.core.internal.AppContext;

/**
 * The device id used when ANDROID_ID can't be had: a random UUID made once and kept in
 * preferences, so it stays the same across launches.
 */
public final class DeviceUuid {
    public static final String value = load();

    private DeviceUuid() {
    }

    private static String load() {
        Application application = AppContext.getApplication();
        if (application == null) {
            return UUID.randomUUID().toString();
        }
        SharedPreferences preferences = application.getSharedPreferences("io.repro.device", Context.MODE_PRIVATE);
        String uuid = preferences.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
