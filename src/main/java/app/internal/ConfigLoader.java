/*
 * Fetches the remote profile for owner.profile while holding owner.lock, stores it, and then
 * releases the latch, so a thread waiting on the latch sees remoteProfile already set.
 */
package app.internal;

import java.util.concurrent.CountDownLatch;

import app.common.diagnostics.logging.InternalLogger;

public class ConfigLoader implements Runnable
{
    public final UserProfile owner;
    public final CountDownLatch latch;

    public ConfigLoader(UserProfile userProfile, CountDownLatch countDownLatch) {
        this.owner = userProfile;
        latch = countDownLatch;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            owner.remoteProfile = InternalLogger.fetchRemoteProfile(owner.profile);
            // If the fetch throws, this countDown is skipped and threads waiting on the latch keep
            // blocking.
            this.latch.countDown();
        }
    }
}
