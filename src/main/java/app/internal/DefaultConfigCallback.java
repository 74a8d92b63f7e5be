/*
 * Marker implementation of ConfigCallback, the only type finishConfig accepts.
 */
package app.internal;

public final class DefaultConfigCallback implements ReproConfig.ConfigCallback {
}
