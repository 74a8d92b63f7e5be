/*
 * Picks the one track in a collection whose id equals the captured AudioTrackId. It scans every
 * track rather than stopping at the first match, so duplicates are detected.
 */
package app.audio.usecase.download;

import app.course.model.audio.AudioCollectionWithTracks;
import app.course.model.audio.track.AudioTrack;
import app.course.model.audio.track.AudioTrackId;
import java.util.NoSuchElementException;

public final class FindTrackByIdMapper implements io.reactivex.rxjava3.functions.Function {
  public final AudioTrackId audioTrackId;

  public FindTrackByIdMapper(AudioTrackId audioTrackId) {
    this.audioTrackId = audioTrackId;
  }

  @Override public final Object apply(Object obj) {
    AudioTrackId audioTrackId = this.audioTrackId;
    AudioCollectionWithTracks it = (AudioCollectionWithTracks) obj;

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioTrackId, "$audioTrackId");
    // Exactly one track of the collection must carry the requested id.
    Object single = null;
    boolean found = false;
    for (Object element : it.getAudioTracks()) {
      // areEqual compares with equals and also treats two null ids as equal.
      if (kotlin.jvm.internal.Intrinsics.areEqual(((AudioTrack) element).getId(), audioTrackId)) {
        if (found) {
          // A second match aborts the scan, so duplicate ids fail the stream instead of silently
          // picking one.
          throw new IllegalArgumentException("Collection contains more than one matching element.");
        }
        found = true;
        single = element;
      }
    }
    // An empty track list or a list without the id ends here.
    if (!found) {
      throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
    return (AudioTrack) single;
  }
}
