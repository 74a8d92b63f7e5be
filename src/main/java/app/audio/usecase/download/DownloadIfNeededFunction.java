package app.audio.usecase.download;

import app.course.model.audio.track.AudioTrack;
import java.util.Objects;

public final class DownloadIfNeededFunction implements b1.a.i.d.j {
  public final AudioTrack track;

  public DownloadIfNeededFunction(AudioTrack track) {
    this.track = track;
  }

  /**
   * True yields the track wrapped; false yields the shared b1.a.i.e.e.c.e.f, which carries no
   * track.
   */
  @Override public final Object apply(Object obj) {
    AudioTrack track = this.track;
    Boolean shouldDownload = (Boolean) obj;

    // A null flag fails here, before it is unboxed below.
    d1.n.c.j.d(shouldDownload, "shouldDownload");
    b1.a.i.b.h result;
    if (shouldDownload) {
      Objects.requireNonNull(track, "item is null");
      result = new b1.a.i.e.e.c.p<>(track);
    } else {
      result = b1.a.i.e.e.c.e.f;
    }
    return result;
  }
}
