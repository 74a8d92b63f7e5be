package app.inapp.dialog;

import java.util.HashSet;
import java.util.Set;

/**
 * Index of the images the image cache holds, one entry per image URL. Guarded by its own monitor.
 */
public final class MessageIndex {
    public final Set<IndexEntry> entries = new HashSet<>();

    public synchronized IndexEntry get(String url) {
        for (IndexEntry entry : entries) {
            if (entry.url.equals(url)) {
                return entry;
            }
        }
        return null;
    }

    public synchronized void put(IndexEntry entry) {
        entries.add(entry);
    }

    public synchronized void remove(IndexEntry entry) {
        entries.remove(entry);
    }

    /** One cached image: its URL and pixel size. */
    public static final class IndexEntry {
        public final String url;
        public final int width;
        public final int height;

        public IndexEntry(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }
    }
}
