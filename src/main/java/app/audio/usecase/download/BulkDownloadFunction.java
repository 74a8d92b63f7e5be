package app.audio.usecase.download;

import java.util.List;

/**
 * Turns a track list into per-track downloads, each reporting BulkDownloadProgress, as the message
 * literal at the end describes.
 */
public final class BulkDownloadFunction implements b1.a.i.d.j {
  public final LessonView repository;

  public BulkDownloadFunction(LessonView repository) {
    this.repository = repository;
  }

  @Override public final Object apply(Object obj) {
    LessonView this$0 = repository;
    List audioTracks = (List) obj;
    d1.n.c.j.e(this$0, "this$0");
    d1.n.c.j.d(audioTracks, "audioTracks");
    List $this$withIndex$iv = audioTracks;
    d1.n.c.j.e($this$withIndex$iv, "$this$withIndex");
    // Pairs each track with its index so DownloadIndexedTrackFunction can report how far the run
    // has got.
    d1.i.m indexedTracks = new d1.i.m<>(new d1.i.g($this$withIndex$iv));
    b1.a.i.e.e.e.o source = new b1.a.i.e.e.e.o<>(indexedTracks);
    DownloadIndexedTrackFunction mapper = new DownloadIndexedTrackFunction(this$0,
        audioTracks
    );
    // The value 2 is checked here and then passed as the last constructor argument; both must stay
    // equal.
    b1.a.i.e.b.b.a(2, "bufferSize");
    b1.a.i.e.e.d.f result = new b1.a.i.e.e.d.f<>(
            source,
            mapper,
            1,
            2
        );
    // The long literal is only the message for this null check.
    d1.n.c.j.d(result,
        "fromIterable(audioTracks.withIndex())\n            .concatMapSingle { (index, audioTrack) ->\n                trainingDownloadLocalClient.downloadAudioTrackContent(TrainingDownloadAudioTrackId(audioTrack.id.rawValue), audioTrack.zipPath)\n                    .ignoreElements()\n                    .andThen(\n                        Single.just(\n                            BulkDownloadProgress(\n                                downloaded = index,\n                                totalCount = audioTracks.size\n                            )\n                        )\n                    )\n            }");
    return result;
  }
}
