/*
 * Used by HashListLoader for each ContentHash to map the hash file existence flag to a Single
 * LessonState. When the file is absent it reports None immediately. Otherwise it loads the hash
 * file and lets HashStateRouter compare it, the same logic as PageFetchOnCheck.
 */
package app.cache.content;

import app.progress.LessonState;
import t.a.a.a.training.content.ContentHash;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

/**
 * lesson cacheファイルがあるかどうか調べて夫々に対応した仕事を提供する
 */
public final class PageFetchOnPresence implements Function {

    public final ContentHash contentHash;
    public final LessonDownloadStatusRepository cache;

    @Override
    public final Object apply(Object obj) {
        Boolean hasContent = (Boolean) obj;
        if (!hasContent) {
            return new SingleJust<>(new LessonState.None(contentHash.getLessonId()));
        }
        return cache.hashFileRepository
                .find(contentHash.getId())
                .flatMap(new HashStateRouter(contentHash, cache));
    }

    public PageFetchOnPresence(ContentHash contentHash, LessonDownloadStatusRepository cache) {
        this.contentHash = contentHash;
        this.cache = cache;
    }
}
