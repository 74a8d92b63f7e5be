/*
 * Runs one background sync over a snapshot of the queued messages. It prunes the image cache index
 * to the entries the messages' panels still reference, records the remaining cached file count,
 * and evicts outdated or unused markup from the in-memory markup cache. It then enqueues panel
 * images at lowest priority and queues markup prerendering for HTML messages. The downloader is
 * checked before each panel is enqueued, so a stop from startBackgroundDownload or from the
 * ten-panel limit ends the run.
 */
package app.inapp.dialog;

import app.inapp.dialog.HtmlRenderer;
import app.inapp.dialog.ImageCache;
import app.inapp.dialog.MarkupCache;
import app.inapp.dialog.MessageIndex;
import app.inapp.dialog.MessageIndex.IndexEntry;
import app.inapp.dialog.RenderTask;
import app.inapp.dialog.Priority;
import app.inapp.dialog.TemplateRenderer;
import app.inapp.dialog.InAppMessageManager.BackgroundDownloader;
import app.inapp.dialog.InAppMessage;
import app.inapp.dialog.InAppMessage.InAppMessageKind;
import app.inapp.dialog.MessagePanel;
import app.internal.DebugLog;
import app.internal.InternalState;
import app.core.internal.AppContext;
import app.common.diagnostics.logging.InternalLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MessageSyncTask implements Runnable {
    public final BackgroundDownloader downloader;
    /**
     * Copy of the manager's queue made in startBackgroundDownload.
     */
    public final List<InAppMessage> messages;

    public MessageSyncTask(BackgroundDownloader downloader, List<InAppMessage> messages) {
        this.downloader = downloader;
        this.messages = messages;
    }

    @Override
    public void run() {

        // Fetch cached messages, images and available messages
        Priority lowest = Priority.LOWEST;
        ImageCache cache = ImageCache.getInstance(AppContext.getApplication());
        MarkupCache markupCache = MarkupCache.getInstance();
        final List<InAppMessage> items = this.messages;

        // Cleanup image cache
        synchronized (cache.index) {
            MessageIndex index = cache.index;
            Set<IndexEntry> expiredEntries;
            synchronized (index) {
                // Every indexed entry starts out as expired, and each one whose URL appears in a
                // current panel is struck out. Example: the index holds u1, u2 and u3 and the
                // panels use u1 and u3, so only u2 is removed.
                expiredEntries = new HashSet<>(index.entries);
            }
            for (InAppMessage message : items) {
                for (MessagePanel panel : message.panels) {
                    for (String url : panel.getImageUrls()) {
                        IndexEntry entry = cache.index.get(url);
                        if (entry != null) {
                            expiredEntries.remove(entry);
                        }
                    }
                }
            }
            for (IndexEntry expired : expiredEntries) {
                cache.index.remove(expired);
            }
        }

        MessageIndex index = cache.index;
        Set<IndexEntry> entries;
        synchronized (index) {
            entries = new HashSet<>(index.entries);
        }
        long count1 = entries.size();
        // The count is taken after pruning and stored under the InternalState class lock, the lock
        // that also guards messageCountInConfig.
        synchronized (InternalState.class) {
            InternalState.state.cachedFilesAfterConfig = count1;
        }

        // Cleanup markup cache
        {


            List<InAppMessage> availableMessages = this.messages;
            // Entries removed from this map are the ones kept, and every key left in it after the
            // loop is evicted below. So a cached entry survives only if its message is still
            // available and its timestamp is not before the message's updatedAt.
            Map<String, MarkupCache.CacheEntry> cached = markupCache.memoryCache.snapshot();
            for (InAppMessage message : availableMessages) {
                if (cached.containsKey(message.messageId)) {
                    try {
                        MarkupCache.CacheEntry entry = cached.get(message.messageId);
                        // Both timestamps are parsed with the same pattern, which ends in a
                        // literal Z; a parse failure leaves the date null.
                        SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                        Date entryDate = null;
                        try {
                            entryDate = dateFormatGmt.parse(entry.timestamp);
                        } catch (ParseException pe) {
                        }
                        dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                        Date updated = null;
                        try {
                            updated = dateFormatGmt.parse(message.updatedAt);
                        } catch (ParseException pe) {
                        }
                        // A null date throws NullPointerException here; it is caught below, so
                        // that entry stays in the map and is evicted. Example: cached at 10:00 and
                        // updated at 09:00 keeps the entry, while updated at 11:00 evicts it.
                        if (!entryDate.before(updated)) {
                            cached.remove(message.messageId);
                        }
                    } catch (NullPointerException e) {
                        InternalLogger.logInfo("MarkupStore: Failed to compare dates. (ID: " + message.messageId + ")");
                    }
                }
            }
            // Remove entries that are outdated or whose message is no longer available
            Iterator<String> keys = cached.keySet().iterator();
            while (keys.hasNext()) {
                String expiredKey = keys.next();
                if (markupCache.memoryCache.remove(expiredKey) != null) {
                    DebugLog.verbose("MarkupStore: Removed cached message from memory cache. (ID: " + expiredKey + ")");
                }
            }
        }

        // Cache message panels (images) until the limit is reached
        int counter = 0;
        // The stop check runs before each panel. The tenth enqueue stops the downloader, so the
        // run returns at the next panel. If the tenth panel was the last of its message, that
        // message's HTML prefetch still runs first.
        for (InAppMessage message : this.messages) {
            for (MessagePanel panel : message.panels) {
                if (BackgroundDownloader.isStopped(downloader)) {
                    return;
                }
                cache.enqueue(panel, lowest);
                // counter runs across all messages, not per message.
                if (++counter >= 10) {
                    DebugLog.verbose("BackgroundDownloader reached the limit");
                    BackgroundDownloader.stop(downloader);
                }
            }
            // Silver egg messages are not prefetched, and markup is prerendered only when the
            // cache has no entry for the message.
            if (message.kind == InAppMessageKind.HTML && !InternalLogger.isSilverEggMessage(message)) {
                // Prefetch markup
                MarkupCache.CacheEntry cachedEntry = markupCache.getCached(message);
                if (cachedEntry == null) {
                    /*
                     * Generate rendered markup.
                     */
                    String htmlContent = (InternalLogger.isSilverEggMessage(message) ? new HtmlRenderer() : new TemplateRenderer()).render(message, null);

                    /*
                     * Queue render tasks that prefetch markup and save it to cache.
                     */
                    for (int tryCount = 1; tryCount <= 4; tryCount++) {
                        // Four tasks are queued, with tryCount 1 through 4, all at lowest priority
                        // and all sharing the same rendered content.
                        RenderTask renderTask = new RenderTask(message, lowest, tryCount, htmlContent);
                        markupCache.fetchExecutor.submit(renderTask, lowest);
                    }
                }
            }
        }
    }
}
