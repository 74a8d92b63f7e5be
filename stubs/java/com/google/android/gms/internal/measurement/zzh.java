// Stands in for com.google.android.gms.internal.measurement.zzh (play-services-measurement, not on
// Maven Central): the argument-count check of an operation.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    /** Throws unless the operation got exactly count parameters. */
    public static void zza(String name, int count, List<?> params) {
        if (params.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, params.size()));
        }
    }
}
