// Stands in for com.google.android.gms.internal.measurement.zzbl (play-services-measurement, not on
// Maven Central): the enum of operation names; the app only reads name() of a value.
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
