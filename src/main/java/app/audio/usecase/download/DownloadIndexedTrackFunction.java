package app.audio.usecase.download;

import app.course.model.audio.track.AudioTrack;
import app.training.download3.BulkDownloadProgress;
import java.util.List;
import java.util.Objects;

/**
 * Downloads one track of a bulk run, then reports a BulkDownloadProgress built from the count of
 * tracks done (the track's index plus one) and the full list size.
 */
public final class DownloadIndexedTrackFunction implements io.reactivex.rxjava3.functions.Function {
  public final DownloadBulkAudioCollectionContentUseCase repository;
  public final List audioTracks;

  public DownloadIndexedTrackFunction(DownloadBulkAudioCollectionContentUseCase repository, List audioTracks) {
    this.repository = repository;
    this.audioTracks = audioTracks;
  }

  @Override public final Object apply(Object obj) {
    DownloadBulkAudioCollectionContentUseCase this$0 = repository;
    List audioTracks = this.audioTracks;
    kotlin.collections.IndexedValue it = (kotlin.collections.IndexedValue) obj;

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioTracks, "$audioTracks");
    int index = it.getIndex();
    AudioTrack audioTrack = (AudioTrack) it.getValue();

    io.reactivex.rxjava3.core.Observable download = this$0.getTrainingDownloadLocalClient().downloadAudioTrackContent(
            new t.a.a.a.training.content.AudioTrackId(audioTrack.getId().getRawValue()),
            audioTrack.getZipPath()
    );
    Objects.requireNonNull(download);
    // The download's own items are not passed on; only the progress value below follows it.
    io.reactivex.rxjava3.core.Completable ignoredElements = new io.reactivex.rxjava3.internal.operators.observable.ObservableIgnoreElementsCompletable<>(download);
    // The count done includes this track; total is the size of the whole list. Index 2 in a
    // five-track list gives BulkDownloadProgress(3, 5).
    BulkDownloadProgress progress = new BulkDownloadProgress(index + 1, audioTracks.size());
    return ignoredElements.andThen(new io.reactivex.rxjava3.internal.operators.single.SingleJust<>(progress));
  }
}
