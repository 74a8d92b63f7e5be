/*
 * Second step of the lookup started by FileToPageLoader, which receives whether a hash file exists
 * for the ContentHash. Without a file, the lesson is None right away. With one, the stored hash
 * file is loaded and passed to HashStateRouter, which tells Downloaded from Update.
 */
package app.cache.content;

import app.progress.LessonState;
import t.a.a.a.training.content.ContentHash;
import t.a.a.a.training.content.LessonId;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

/**
 * ファイルがローカルにあるかどうかをチェックして、正しい仕事を選んでやってもらう。
 */
public final class PageFetchOnCheck implements Function {
  public final ContentHash contentHash;
  public final LessonDownloadStatusRepository cache;

  @Override
  public final Object apply(Object obj) {
    Boolean hasContent = (Boolean) obj;
    if (!hasContent) {
      LessonId lessonId = contentHash.getLessonId();
      return new SingleJust<>(new LessonState.None(lessonId));
    }
    return cache.hashFileRepository
        .find(contentHash.getId())
        .flatMap(new HashStateRouter(contentHash, cache));
  }

  public PageFetchOnCheck(ContentHash contentHash, LessonDownloadStatusRepository cache) {
    this.contentHash = contentHash;
    this.cache = cache;
  }
}
