/*
 * Maps one track to the local download client's answer to whether it should be downloaded. It
 * returns that answer as it stands, without pairing it with the track.
 */
package app.audio.usecase.download;

import app.course.model.audio.track.AudioTrack;

public final class TrackLocalLookupFunction implements io.reactivex.rxjava3.functions.Function {
  public final ErrorDialogListener repository;

  public TrackLocalLookupFunction(ErrorDialogListener repository) {
    this.repository = repository;
  }

  @Override public final Object apply(Object obj) {
    ErrorDialogListener this$0 = repository;
    AudioTrack it = (AudioTrack) obj;

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
    // The raw id is rewrapped in the training content AudioTrackId type the client takes.
    t.a.a.a.training.content.AudioTrackId audioTrackId = new t.a.a.a.training.content.AudioTrackId(it.getId().getRawValue());
    return this$0.trainingDownloadLocalClient.shouldDownloadAudioTrack(audioTrackId);
  }
}
