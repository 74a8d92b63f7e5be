/*
 * Builds the path of the file named hash inside the given content's folder. It joins the
 * directory's content path and "hash" with the platform separator, and never touches the disk.
 */
package app.cache.content;

import java.io.File;

import io.reactivex.rxjava3.functions.Function;

import t.a.a.a.training.content.ContentId;
import app.storage.dir.ContentDir;

public final class ContentHashPathMapper implements Function<ContentDir, String> {
    public final ContentId contentId;

    @Override
    public final String apply(ContentDir o) {
        ContentDir contentDir = o;
        return contentDir.getContentPath(contentId) + File.separator + "hash";
    }

    public ContentHashPathMapper(ContentId contentId) {
        this.contentId = contentId;
    }
}
