package app.audio.usecase.download;

import app.course.model.audio.track.AudioTrack;
import app.training.content.TrainingDownloadAudioTrackId;
import app.training.download3.BulkDownloadProgress;
import java.util.List;
import java.util.Objects;

/**
 * Downloads one track of a bulk run, then reports a BulkDownloadProgress built from the track's
 * index and the full list size.
 */
public final class DownloadIndexedTrackFunction implements b1.a.i.d.j {
  public final LessonView repository;
  public final List audioTracks;

  public DownloadIndexedTrackFunction(LessonView repository, List audioTracks) {
    this.repository = repository;
    this.audioTracks = audioTracks;
  }

  @Override public final Object apply(Object obj) {
    LessonView this$0 = repository;
    List audioTracks = this.audioTracks;
    d1.i.l it = (d1.i.l) obj;

    d1.n.c.j.e(this$0, "this$0");
    d1.n.c.j.e(audioTracks, "$audioTracks");
    int index = it.a_5;
    AudioTrack audioTrack = (AudioTrack) it.b;

    b1.a.i.b.m download = this$0.trainingDownloadLocalClient.downloadAudioTrackContent(
            new TrainingDownloadAudioTrackId(audioTrack.id.rawValue),
            audioTrack.zipPath
    );
    Objects.requireNonNull(download);
    // The download's own items are not passed on; only the progress value below follows it.
    b1.a.i.b.a ignoredElements = new b1.a.i.e.e.e.p<>(download);
    // Total is the size of the whole list, not the remaining count. Index 2 in a five-track list
    // gives BulkDownloadProgress(2, 5).
    BulkDownloadProgress progress = new BulkDownloadProgress(index, audioTracks.size());
    return ignoredElements.f(new b1.a.i.e.e.f.q<>(progress));
  }
}
