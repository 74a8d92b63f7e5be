/*
 * Rebuilds the owning playlist's cursor around the track it currently points at, as an RxJava
 * Action.
 */
package app.audio.playlist;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater implements Action {
    public final AudioCollectionPlaylist owner;

    @Override
    public final void run() {
        AudioCollectionPlaylist audioCollectionPlaylist = this.owner;
        Intrinsics.checkNotNullParameter(audioCollectionPlaylist, "this$0");
        // The current entry's id is read before the field is replaced, so the new cursor is built
        // for the same track.
        AudioCollectionPlaylist.PlaylistCursor playlistCursor = audioCollectionPlaylist.buildCursor(audioCollectionPlaylist.cursor.current.id);
        Intrinsics.checkNotNullParameter(playlistCursor, "<set-?>");
        audioCollectionPlaylist.cursor = playlistCursor;
    }

    public StateUpdater(AudioCollectionPlaylist audioCollectionPlaylist) {
        this.owner = audioCollectionPlaylist;
    }
}
