/*
 * Reuses the raw value of the TorveRiaContentId as a plain content id to find the review's folder
 * in the given content directory. It then only tests for contents.json there, without reading or
 * parsing it.
 */
package app.cache.content;

import java.io.File;

import io.reactivex.rxjava3.functions.Function;

import t.a.a.a.training.content.ContentId;
import t.a.a.a.training.content.TorveRiaContentId;
import app.storage.dir.ContentDir;

// Checks whether contents.json of the review training exists.
public final class ReviewContentsExistsMapper implements Function<ContentDir, Boolean> {
    public final TorveRiaContentId torveRiaId;

    @Override
    public final Boolean apply(ContentDir o) {
        ContentDir contentDir = o;
        ContentId contentId = new ContentId(torveRiaId.getRawValue());
        String jsonPath = contentDir.getContentPath(contentId) + File.separator + "contents.json";
        // File.exists does not tell files from directories, so a folder named contents.json also
        // gives true.
        return new File(jsonPath).exists();
    }

    public ReviewContentsExistsMapper(TorveRiaContentId torveRiaId) {
        this.torveRiaId = torveRiaId;
    }
}
