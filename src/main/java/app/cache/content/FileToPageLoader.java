/*
 * Maps a ContentHash to a Single of its LessonState. It asks the hash file store whether a hash
 * file exists for the hash's id, then hands that flag to PageFetchOnCheck, which chooses the next
 * lookup.
 */
package app.cache.content;

import t.a.a.a.training.content.ContentHash;
import io.reactivex.rxjava3.functions.Function;

/**
 * コンテンツハッシュごとにハッシュファイルの有無を調べる。
 */
public final class FileToPageLoader implements Function {

  public final LessonDownloadStatusRepository cache;

  @Override
  public final Object apply(Object obj) {
    ContentHash contentHash = (ContentHash) obj;
    return cache.hashFileRepository
        .exist(contentHash.getId())
        .flatMap(new PageFetchOnCheck(contentHash, cache));
  }

  public FileToPageLoader(LessonDownloadStatusRepository cache) {
    this.cache = cache;
  }
}
