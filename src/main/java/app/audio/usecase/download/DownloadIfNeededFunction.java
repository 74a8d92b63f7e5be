/*
 * Turns a should-download answer for one captured track into a Maybe, so that later steps see the
 * track only when it still needs downloading.
 */
package app.audio.usecase.download;

import app.course.model.audio.track.AudioTrack;
import java.util.Objects;

public final class DownloadIfNeededFunction implements io.reactivex.rxjava3.functions.Function {
  public final AudioTrack track;

  public DownloadIfNeededFunction(AudioTrack track) {
    this.track = track;
  }

  /**
   * True yields the track wrapped; false yields the shared io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty.INSTANCE, which carries no
   * track.
   */
  @Override public final Object apply(Object obj) {
    AudioTrack track = this.track;
    Boolean shouldDownload = (Boolean) obj;

    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shouldDownload, "shouldDownload");
    io.reactivex.rxjava3.core.Maybe result;
    if (shouldDownload) {
      // The null check runs only on the true branch, so a null track fails with "item is null"
      // only when a download is wanted.
      Objects.requireNonNull(track, "item is null");
      result = new io.reactivex.rxjava3.internal.operators.maybe.MaybeJust<>(track);
    } else {
      result = io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty.INSTANCE;
    }
    return result;
  }
}
