// Stands in for com.google.android.gms.measurement.internal.zzfu (play-services-measurement, not on
// Maven Central): the measurement host whose logger the app writes to. Messages go to logcat.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzfu {
    private final Logger logger = new Logger();

    /** The logger: zzk() errors, zzb() info, zze() debug. */
    public Logger zzau() {
        return logger;
    }

    public static final class Logger {
        public Sink zzk() {
            return new Sink(Log.ERROR);
        }

        public Sink zzb() {
            return new Sink(Log.INFO);
        }

        public Sink zze() {
            return new Sink(Log.DEBUG);
        }
    }

    public static final class Sink {
        private final int priority;

        Sink(int priority) {
            this.priority = priority;
        }

        public void zza(String msg) {
            Log.println(priority, "FA", msg);
        }
    }
}
