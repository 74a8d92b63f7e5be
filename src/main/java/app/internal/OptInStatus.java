/*
 * Decides whether the end user is opted in. A value stored in the app's shared preferences wins;
 * otherwise the app meta-data default is used. Both lookups are cached in static holders after
 * their first read, so later changes are not seen. isOptedIn is synchronized on the class, which
 * also serializes those lazy loads.
 */
package app.internal;

import app.core.internal.AppContext;

import android.content.SharedPreferences;
import android.os.Bundle;

public final class OptInStatus {

    public static PrefsOptInStatus prefsStatus;
    public static OptInDefaults defaults;
    static {
        prefsStatus = new PrefsOptInStatus();
        defaults = new OptInDefaults();
    }

    public static class PrefsOptInStatus
    {
        public Boolean optedIn = null;
        public boolean loaded = false;

        /**
         * Reads preferences once, then returns the cached Boolean from then on; the result is null
         * when the OptedIn key was never written.
         */
        public Boolean getStoredOptIn()
        {
            if (!loaded)
            {
                SharedPreferences sharedPref = AppContext.getApplication().getSharedPreferences(
                                "io.repro.android.OptInStatus", 0);
                Boolean status = null;
                if (sharedPref.contains("OptedIn"))
                {
                    // The fallback true is never used here, because the key is known to be
                    // present.
                    status = sharedPref.getBoolean("OptedIn", true);
                }
                optedIn = status;
                loaded = true;
            }
            return optedIn;
        }
    }

    public static class OptInDefaults
    {
        public boolean optIn;
        public boolean loaded;

        public OptInDefaults()
        {
            optIn = false;
            loaded = false;
        }
    }

    public static synchronized boolean isOptedIn()
    {
        OptInDefaults defaults = OptInStatus.defaults;
        // A stored preference of either value overrides the meta-data default.
        if (prefsStatus.getStoredOptIn() != null)
        {
            return prefsStatus.getStoredOptIn().booleanValue();
        }
        if (!defaults.loaded)
        {
            Bundle bundle = AppContext.getAppMetaData();
            // A missing key and a non-Boolean value both give true, so only a Boolean false in the
            // meta-data makes the default false.
            if (bundle != null && bundle.containsKey("io.repro.android.EndUserOptInDefault"))
            {
                Object value = bundle.get("io.repro.android.EndUserOptInDefault");
                if (value instanceof Boolean)
                {
                    defaults.optIn = ((Boolean) value).booleanValue();
                }
                else
                {
                    DebugLog.error("metadata 'io.repro.android.EndUserOptInDefault' must be boolean type.");
                    defaults.optIn = true;
                }
            }
            else
            {
                defaults.optIn = true;
            }
            defaults.loaded = true;
        }
        return defaults.optIn;
    }
}
