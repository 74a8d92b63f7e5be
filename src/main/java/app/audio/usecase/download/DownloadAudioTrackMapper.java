/*
 * Maps one AudioTrack to the download client's progress stream for that track, with each Progress
 * converted to DownloadProgress by the shared ResultMapper.
 */
package app.audio.usecase.download;

import app.course.model.audio.track.AudioTrack;

public final class DownloadAudioTrackMapper implements io.reactivex.rxjava3.functions.Function {
  public final AudioCollectionDownloadInputs repository;

  public DownloadAudioTrackMapper(AudioCollectionDownloadInputs repository) {
    this.repository = repository;
  }

  @Override public final Object apply(Object obj) {
    AudioCollectionDownloadInputs this$0 = repository;
    AudioTrack it = (AudioTrack) obj;

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
    // The track's raw id is rewrapped in the training content AudioTrackId type that the download
    // client takes, and the zip path is passed alongside it.
    return this$0.getTrainingDownloadLocalClient().downloadAudioTrackContent(
            new t.a.a.a.training.content.AudioTrackId(it.getId().getRawValue()),
            it.getZipPath()
    )
        .map(ResultMapper.instance);
  }
}
