/*
 * Stateless mapper returning an AudioCollectionWithTracks' track list, through one shared instance
 * reusable across streams.
 */
package app.audio.usecase.download;

import app.course.model.audio.AudioCollectionWithTracks;

public final class GetTracksFunction implements io.reactivex.rxjava3.functions.Function {
  public static final GetTracksFunction instance = new GetTracksFunction();

  @Override public final Object apply(Object obj) {
    return ((AudioCollectionWithTracks) obj).getAudioTracks();
  }
}
