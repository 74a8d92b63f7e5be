/*
 * Chooses a lesson's state from its locally stored HashFile. When the file content equals the
 * expected hash held in the ContentHash, the repository computes the Downloaded state. Otherwise
 * the lesson is reported as Update at once.
 */
package app.cache.content;

import app.progress.LessonState;
import t.a.a.a.training.content.ContentHash;
import t.a.a.a.training.content.HashFile;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;

public final class HashStateRouter implements Function {

  public final ContentHash contentHash;
  public final LessonDownloadStatusRepository cache;

  @Override
  public final Object apply(Object obj) {
    HashFile hashFile = (HashFile) obj;
    // areEqual treats two nulls as equal, so a null expected hash and null file content also take
    // the downloaded branch.
    if (Intrinsics.areEqual(contentHash.getHash(), hashFile.getContent())) {
      return cache.getDownloadedDownloadStatus(contentHash);
    } else {
      return new SingleJust<>(new LessonState.Update(contentHash.getLessonId()));
    }
  }

  public HashStateRouter(ContentHash contentHash, LessonDownloadStatusRepository cache) {
    this.contentHash = contentHash;
    this.cache = cache;
  }
}
