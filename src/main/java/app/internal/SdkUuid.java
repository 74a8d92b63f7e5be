/*
 * Loads a persistent SDK identifier once, when the class is first loaded, from private shared
 * preferences; if none is stored, it creates "sdk-" plus a random UUID and saves it.
 */
package app.internal;

import app.core.internal.AppContext;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.UUID;

public final class SdkUuid {
    public static String uuid;

    static {
        // Needs AppContext to hold an Application before this class is first touched.
        final SharedPreferences preferences = AppContext.getApplication().getSharedPreferences("io.repro.persistent_data", Context.MODE_PRIVATE);
        String id = "";
        for (Map.Entry entry : preferences.getAll().entrySet()) {
            if ("uuid".equals(entry.getKey())) {
                id = entry.getValue().toString();
                break;
            }
        }

        if (id.isEmpty()) {
            id = "sdk-" + UUID.randomUUID().toString();
            SharedPreferences.Editor editor = AppContext.getApplication().getSharedPreferences("io.repro.persistent_data", Context.MODE_PRIVATE).edit();
            editor.putString("uuid", id);
            // apply() writes in the background, and the new id is used in memory at once.
            editor.apply();
        }

        uuid = id;
    }
}
