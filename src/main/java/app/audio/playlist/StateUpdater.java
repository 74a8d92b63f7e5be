package app.audio.playlist;

import b1.a.i.d.Action;
import d1.n.c.Intrinsics;

/**
 * Rebuilds the playlist cursor around the id of the track it currently points at, then replaces
 * the cursor field with it.
 */
public final class StateUpdater implements Action {
    public final AudioCollectionPlaylist owner;

    @Override
    public final void run() {
        AudioCollectionPlaylist audioCollectionPlaylist = this.owner;
        Intrinsics.e(audioCollectionPlaylist, "this$0");
        AudioCollectionPlaylist.PlaylistCursor playlistCursor = audioCollectionPlaylist.buildCursor(audioCollectionPlaylist.cursor.current.id);
        Intrinsics.e(playlistCursor, "<set-?>");
        audioCollectionPlaylist.cursor = playlistCursor;
    }

    public StateUpdater(AudioCollectionPlaylist audioCollectionPlaylist) {
        this.owner = audioCollectionPlaylist;
    }
}
