/*
 * Runnable that reruns ReproConfig.loadConfig with its stored callback when a delayed retry fires.
 */
package app.internal;

public final class ConfigRetryTask implements Runnable {
    public final ReproConfig.ConfigCallback callback;

    public ConfigRetryTask(ReproConfig.ConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ReproConfig.loadConfig(callback);
    }
}
