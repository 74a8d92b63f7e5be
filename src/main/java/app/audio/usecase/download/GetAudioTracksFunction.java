/*
 * Stateless mapper that extracts the track list from an AudioCollectionWithTracks; the single
 * shared instance can be reused by any stream.
 */
package app.audio.usecase.download;

import app.course.model.audio.AudioCollectionWithTracks;

public final class GetAudioTracksFunction implements io.reactivex.rxjava3.functions.Function {
  public static final GetAudioTracksFunction instance = new GetAudioTracksFunction();

  @Override public final Object apply(Object obj) {
    return ((AudioCollectionWithTracks) obj).getAudioTracks();
  }
}
