// Stands in for the Brightcove Player SDK's VideoListener (not served here): receives the result
// of one catalog lookup, on the main thread.
package com.brightcove.player.edge;

import android.util.Log;

import com.brightcove.player.model.Video;

public abstract class VideoListener {
    public abstract void onVideo(Video video);

    public void onError(String error) {
        Log.e("VideoListener", "catalog error: " + error);
    }
}
