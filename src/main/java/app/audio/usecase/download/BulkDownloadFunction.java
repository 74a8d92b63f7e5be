/*
 * Turns a list of audio tracks into an Observable of bulk download progress. Each track is paired
 * with its position and emitted in list order, then handed to DownloadIndexedTrackFunction. That
 * mapper downloads the track and yields one progress value. The repository field supplies the
 * download client to that mapper, and the list itself is shared with it to supply the total count.
 */
package app.audio.usecase.download;

import java.util.List;

public final class BulkDownloadFunction implements io.reactivex.rxjava3.functions.Function {
  public final DownloadBulkAudioCollectionContentUseCase repository;

  public BulkDownloadFunction(DownloadBulkAudioCollectionContentUseCase repository) {
    this.repository = repository;
  }

  @Override public final Object apply(Object obj) {
    DownloadBulkAudioCollectionContentUseCase this$0 = repository;
    List audioTracks = (List) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(audioTracks, "audioTracks");
    List $this$withIndex$iv = audioTracks;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$withIndex$iv, "$this$withIndex");
    // The iterable calls iterator() on the list each time it is iterated, so indexes follow the
    // list's order at subscription. An empty list gives a source that completes with no progress
    // values.
    kotlin.collections.IndexingIterable indexedTracks = new kotlin.collections.IndexingIterable<>(() -> $this$withIndex$iv.iterator());
    io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable source = new io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable<>(indexedTracks);
    DownloadIndexedTrackFunction mapper = new DownloadIndexedTrackFunction(this$0,
        audioTracks
    );
    io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(2, "bufferSize");
    // concatMapSingle runs one track's download at a time and emits progress strictly in list
    // order. IMMEDIATE ends the whole stream on the first failed download. The 2 is the upstream
    // prefetch, checked positive just above.
    io.reactivex.rxjava3.internal.operators.mixed.ObservableConcatMapSingle result = new io.reactivex.rxjava3.internal.operators.mixed.ObservableConcatMapSingle<>(
            source,
            mapper,
            io.reactivex.rxjava3.internal.util.ErrorMode.IMMEDIATE,
            2
        );
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result,
        "fromIterable(audioTracks.withIndex())\n            .concatMapSingle { (index, audioTrack) ->\n                trainingDownloadLocalClient.downloadAudioTrackContent(TrainingDownloadAudioTrackId(audioTrack.id.rawValue), audioTrack.zipPath)\n                    .ignoreElements()\n                    .andThen(\n                        Single.just(\n                            BulkDownloadProgress(\n                                downloaded = index,\n                                totalCount = audioTracks.size\n                            )\n                        )\n                    )\n            }");
    return result;
  }
}
