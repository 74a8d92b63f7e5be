/*
 * Resolves a fixed track id against a session's track list as an RxJava mapping step. The id is
 * captured at construction, and each session passed in is searched anew.
 */
package app.audiocollection.result.track;

import app.course.model.audio.track.AudioTrack;
import app.course.model.audio.track.AudioTrackId;
import app.training.audiocollection.session.AudioCollectionSession;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class AudioTrackFinder implements Function {
    public final AudioTrackId trackId;

    @Override
    public final Object apply(Object object) {
        AudioTrackId audioTrackId = this.trackId;
        AudioCollectionSession audioCollectionSession = (AudioCollectionSession) object;
        Intrinsics.checkNotNullParameter(audioTrackId, "$audioTrackId");
        Iterable iterable = audioCollectionSession.getAudioTracks();
        // Exactly one track must carry the requested id
        Object match = null;
        boolean found = false;
        // The loop does not stop at the first match; it scans the whole list so that a second
        // match can be detected. For ids [a, b, a] and target a, the third element throws
        // IllegalArgumentException. For [b, c], or for an empty list, the loop ends with found
        // false and NoSuchElementException follows.
        for (Object element : iterable) {
            if (Intrinsics.areEqual(((AudioTrack) element).getId(), audioTrackId)) {
                if (found) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                found = true;
                match = element;
            }
        }
        if (!found) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        // When this runs inside map, either exception becomes the stream's error instead of a
        // value.
        return (AudioTrack) match;
    }

    public AudioTrackFinder(AudioTrackId audioTrackId) {
        this.trackId = audioTrackId;
    }
}
