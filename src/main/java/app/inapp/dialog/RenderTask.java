package app.inapp.dialog;

import app.internal.DebugLog;

/**
 * One attempt to prefetch an HTML message's markup into the cache. Later attempts for the same
 * message do nothing once an earlier one has filled the cache.
 */
public final class RenderTask implements Runnable {
    public final InAppMessage message;
    public final Priority priority;
    public final int tryCount;
    public final String requestBody;

    public RenderTask(InAppMessage message, Priority priority, int tryCount, String requestBody) {
        this.message = message;
        this.priority = priority;
        this.tryCount = tryCount;
        this.requestBody = requestBody;
    }

    @Override
    public void run() {
        MarkupCache cache = MarkupCache.getInstance();
        if (cache.getCached(message) != null) {
            return;
        }
        DebugLog.verbose("MarkupStore: prefetch markup (ID: " + message.messageId + ", try: " + tryCount + ")");
        cache.request(message, requestBody);
    }
}
