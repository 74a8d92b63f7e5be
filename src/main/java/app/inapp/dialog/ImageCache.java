/*
 * enqueue hands loadImage to a named executor. loadImage checks each URL with getCached and calls
 * download only on a miss. download writes the bitmap map and the index under the instance
 * monitor, and getCached reads them under that same monitor, so a URL counts as held only once
 * both writes are done. getImageSize needs only the index sizes, while getBitmap needs the bitmap
 * too. The timeout is read under the class lock on every download, so setTimeout changes only
 * later downloads.
 */
package app.inapp.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.Pair;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.core.internal.AppContext;
import app.http.util.HttpUtil;
import app.inapp.dialog.MessageIndex.IndexEntry;
import app.internal.DebugLog;
import app.internal.InternalState;

/**
 * Downloads and keeps the images of in-app message panels. loadImage marks each panel LOADED_OK or
 * LOADED_FAILED; the index lists the images held, and the bitmaps stay in memory.
 */
public final class ImageCache {
    /**
     * Created lazily by getInstance under the class monitor, the same lock that guards timeout.
     */
    public static ImageCache instance = null;
    /** Connect and read timeout in milliseconds; 0 or less keeps the connection's default. */
    public static int timeout = 0;

    public final MessageIndex index = new MessageIndex();
    public final Map<String, Bitmap> bitmaps = new HashMap<>();
    public final ExecutorService executor = AppContext.newNamedExecutor("io.repro.android.message.ImageCache");

    public static synchronized ImageCache getInstance(Context context) {
        if (instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }

    public static synchronized void setTimeout(int timeoutMillis) {
        timeout = timeoutMillis;
    }

    /** Queues the panel's images for download. */
    public void enqueue(final MessagePanel panel, Priority priority) {
        // Each call queues its own task and the priority is not passed on. Queuing a panel twice
        // runs loadImage twice, and a run that starts after the first has stored the images
        // downloads nothing.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                loadImage(panel);
            }
        });
    }

    /** Loads the panel's images now, on the caller's thread. A panel without images is left as is. */
    public void loadImage(MessagePanel panel) {
        // loaded starts true and any failed URL clears it. For example, one cached URL plus one
        // answering 404 gives LOADED_FAILED.
        boolean loaded = true;
        boolean any = false;
        for (String url : panel.getImageUrls()) {
            // Null and empty URLs neither load nor count, so a panel with only such URLs keeps its
            // current loadState.
            if (url == null || url.isEmpty()) {
                continue;
            }
            any = true;
            // Because of the short-circuit, download runs only for URLs not already held.
            if (getCached(url) == null && download(url) == null) {
                loaded = false;
            }
        }
        if (!any) {
            return;
        }
        synchronized (panel) {
            panel.loadState = loaded ? MessagePanel.LoadState.LOADED_OK : MessagePanel.LoadState.LOADED_FAILED;
        }
    }

    public void preload(MessagePanel panel) {
        loadImage(panel);
    }

    /** The panel's first image and its URL, or null when it is not held. */
    public Pair<String, Bitmap> getBitmap(MessagePanel panel) {
        // URLs are tried in getImageUrls order, and the first one whose bitmap is held wins.
        for (String url : panel.getImageUrls()) {
            Bitmap bitmap = getCached(url);
            if (bitmap != null) {
                return new Pair<>(url, bitmap);
            }
        }
        return null;
    }

    /** The pixel size of the panel's first held image, or null. */
    public Pair<String, Point> getImageSize(MessagePanel panel) {
        for (String url : panel.getImageUrls()) {
            IndexEntry entry = index.get(url);
            if (entry != null) {
                return new Pair<>(url, new Point(entry.width, entry.height));
            }
        }
        return null;
    }

    private synchronized Bitmap getCached(String url) {
        // A URL is held only when both the index and the bitmap map have it.
        return index.get(url) == null ? null : bitmaps.get(url);
    }

    private Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = HttpUtil.openConnection(url, "GET", null, false);
            int timeoutMillis;
            // This is the class monitor that setTimeout locks, so the value set last is the one
            // read.
            synchronized (ImageCache.class) {
                timeoutMillis = timeout;
            }
            if (timeoutMillis > 0) {
                connection.setConnectTimeout(timeoutMillis);
                connection.setReadTimeout(timeoutMillis);
            }
            // Every status other than 200, such as 204 or 304, is a failure, and nothing is
            // stored.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                DebugLog.warn("ImageCache: failed to fetch " + url + ": " + connection.getResponseCode());
                InternalState.recordImageResult(InternalState.DownloadResult.Failed);
                return null;
            }
            Bitmap bitmap;
            try (InputStream stream = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
            // decodeStream returns null for bytes it cannot decode, and that counts as a failed
            // download.
            if (bitmap == null) {
                InternalState.recordImageResult(InternalState.DownloadResult.Failed);
                return null;
            }
            // Both structures are written under the monitor getCached uses, so readers never see
            // one without the other.
            synchronized (this) {
                bitmaps.put(url, bitmap);
                index.put(new IndexEntry(url, bitmap.getWidth(), bitmap.getHeight()));
            }
            InternalState.recordImageResult(InternalState.DownloadResult.OK);
            return bitmap;
        } catch (IOException e) {
            DebugLog.warnWithError("ImageCache: failed to fetch " + url, e);
            InternalState.recordImageResult(InternalState.DownloadResult.Failed);
            return null;
        } finally {
            // Runs on every path, including failures and non-200 answers.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
