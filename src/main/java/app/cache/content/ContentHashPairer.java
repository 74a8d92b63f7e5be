/*
 * Tags a LessonState with the ContentHash given at construction, giving a (ContentHash,
 * LessonState) pair so later stages know which lesson each state belongs to.
 */
package app.cache.content;

import app.progress.LessonState;
import t.a.a.a.training.content.ContentHash;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

/**
 * ダウンロード状態を{@link ContentHash}と組にする。
 */
public final class ContentHashPairer implements Function {
  public final ContentHash contentHash;

  @Override
  public final Object apply(Object obj) {
    LessonState lessonState = (LessonState) obj;
    return new Pair<>(contentHash, lessonState);
  }

  public ContentHashPairer(ContentHash contentHash) {
    this.contentHash = contentHash;
  }
}
