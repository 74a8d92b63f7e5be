/*
 * Converts a generic Progress into a DownloadProgress carrying the same value. One shared
 * stateless instance serves every download stream that maps with it.
 */
package app.audio.usecase.download;

import app.progress.Progress;
import app.training.download3.DownloadProgress;

public final class ResultMapper implements io.reactivex.rxjava3.functions.Function {
  public static final ResultMapper instance = new ResultMapper();

  @Override public final Object apply(Object obj) {
    return new DownloadProgress(((Progress) obj).getValue());
  }
}
