/*
 * Holds one static named executor service and an empty Callback interface.
 */
package app.internal;

import app.core.internal.AppContext;

import java.util.concurrent.ExecutorService;

public final class AAIDExecutors {
    public interface Callback {}

    public static ExecutorService aaidExecutor = AppContext.newNamedExecutor("io.repro.android.AAIDUtil");
}
