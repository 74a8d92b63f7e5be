/*
 * Wraps a fixed AudioTrackId in a Callable that returns the same id on every call; a null id makes
 * call return null.
 */
package app.audiocollection.binding.play;

import java.util.concurrent.Callable;

import app.course.model.audio.track.AudioTrackId;

/* =============================================================================================
 * # Utils
 * ===========================================================================================*/

public final class ReturnTrackCallable implements Callable {
    public final AudioTrackId track;

    public ReturnTrackCallable(AudioTrackId track) {
        this.track = track;
    }

    @Override
    public final Object call() {
        return track;
    }
}
