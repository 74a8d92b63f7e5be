/*
 * Turns a list of ContentHashes into one ordered stream of (ContentHash, LessonState) pairs. For
 * each hash it checks whether a hash file exists, lets PageFetchOnPresence derive the state, and
 * tags the result with ContentHashPairer.
 */
package app.cache.content;

import kotlin.collections.CollectionsKt;
import app.progress.LessonState;
import t.a.a.a.training.content.ContentHash;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/**
 * 各コンテンツのハッシュからダウンロード状態を調べて、配列にする。
 */
public final class HashListLoader implements Function {
    public final LessonDownloadStatusRepository cache;

    @Override
    public final Object apply(Object obj) {
        List<ContentHash> contentHashes = (List<ContentHash>) obj;
        ArrayList<Single<Pair<ContentHash, LessonState>>> statusSingles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contentHashes, 10));
        for (ContentHash contentHash : contentHashes) {
            Single pair = cache.hashFileRepository.exist(contentHash.getId()).flatMap(new PageFetchOnPresence(contentHash, cache)).map(new ContentHashPairer(contentHash));
            statusSingles.add(pair);
        }
        // concat subscribes to each Single only after the previous one succeeds, so results keep
        // the input order. An empty input list completes without items.
        return Single.concat(statusSingles);
    }

    public HashListLoader(LessonDownloadStatusRepository cache) {
        this.cache = cache;
    }
}
