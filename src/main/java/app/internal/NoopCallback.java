/*
 * Implements AAIDExecutors.Callback while declaring no members of its own.
 */
package app.internal;

public final class NoopCallback implements AAIDExecutors.Callback {
}
