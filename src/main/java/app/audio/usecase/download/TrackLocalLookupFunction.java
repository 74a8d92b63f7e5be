package app.audio.usecase.download;

import app.course.model.audio.track.AudioTrack;
import app.training.content.TrainingDownloadAudioTrackId;

public final class TrackLocalLookupFunction implements io.reactivex.rxjava3.functions.Function {
  public final ErrorDialogListener repository;

  public TrackLocalLookupFunction(ErrorDialogListener repository) {
    this.repository = repository;
  }

  /**
   * Returns the client's shouldDownloadAudioTrack answer unchanged, looked up with a training id
   * built from the track's raw id.
   */
  @Override public final Object apply(Object obj) {
    ErrorDialogListener this$0 = repository;
    AudioTrack it = (AudioTrack) obj;

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
    TrainingDownloadAudioTrackId audioTrackId = new TrainingDownloadAudioTrackId(it.id.rawValue);
    return this$0.trainingDownloadLocalClient.shouldDownloadAudioTrack(audioTrackId);
  }
}
