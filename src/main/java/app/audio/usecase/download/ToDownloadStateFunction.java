/*
 * Maps a should-download flag to a DownloadStatus. True gives ShouldDownload and false gives
 * Downloaded, so an already stored track reads as Downloaded.
 */
package app.audio.usecase.download;

import app.training.download3.DownloadStatus;

public final class ToDownloadStateFunction implements io.reactivex.rxjava3.functions.Function {
  public static final ToDownloadStateFunction instance = new ToDownloadStateFunction();

  @Override public final Object apply(Object obj) {
    Boolean shouldDownload = (Boolean) obj;
    // A null flag fails this check before the unboxing below.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shouldDownload, "shouldDownload");
    return shouldDownload.booleanValue() ? DownloadStatus.ShouldDownload : DownloadStatus.Downloaded;
  }
}
