/*
 * For one track, asks the local download client whether its content should be downloaded. The
 * answer is then turned into a Maybe of that same track through DownloadIfNeededFunction.
 */
package app.audio.usecase.download;

import app.course.model.audio.track.AudioTrack;

public final class TrackDownloadFlowFunction implements io.reactivex.rxjava3.functions.Function {
  public final LessonView repository;

  public TrackDownloadFlowFunction(LessonView repository) {
    this.repository = repository;
  }

  @Override public final Object apply(Object obj) {
    LessonView this$0 = repository;
    AudioTrack it = (AudioTrack) obj;

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
    t.a.a.a.training.content.AudioTrackId audioTrackId = new t.a.a.a.training.content.AudioTrackId(it.getId().getRawValue());
    // The captured track is what DownloadIfNeededFunction emits when the client answers true.
    return this$0.trainingDownloadLocalClient.shouldDownloadAudioTrack(audioTrackId)
        .r(new DownloadIfNeededFunction(it));
  }
}
