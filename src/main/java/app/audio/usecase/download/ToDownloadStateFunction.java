package app.audio.usecase.download;

import app.training.download3.DownloadStatus;

/**
 * Stateless shared instance: true maps to ShouldDownload, false to Downloaded; null fails the
 * check.
 */
public final class ToDownloadStateFunction implements b1.a.i.d.j {
  public static final ToDownloadStateFunction instance = new ToDownloadStateFunction();

  @Override public final Object apply(Object obj) {
    Boolean shouldDownload = (Boolean) obj;
    d1.n.c.j.d(shouldDownload, "shouldDownload");
    return shouldDownload.booleanValue() ? DownloadStatus.ShouldDownload : DownloadStatus.Downloaded;
  }
}
