/*
 * Answers whether an audio track's contents.json exists on disk, inside the folder the given
 * content directory assigns to that track, without reading the file.
 */
package app.cache.content;

import java.io.File;

import io.reactivex.rxjava3.functions.Function;

import t.a.a.a.training.content.AudioTrackId;
import t.a.a.a.training.content.ContentId;
import app.storage.dir.LocalNormeMexContentDir;

public final class AudioTrackExistsMapper implements Function<LocalNormeMexContentDir, Boolean> {
    public final AudioTrackId trackDir;

    @Override
    public final Boolean apply(LocalNormeMexContentDir o) {
        LocalNormeMexContentDir contentDir = o;
        // The track id's raw value is reused as a plain content id, so a track's folder is found
        // the same way as any other content's.
        ContentId contentId = new ContentId(trackDir.getRawValue());
        String jsonPath = contentDir.getContentPath(contentId) + File.separator + "contents.json";
        return new File(jsonPath).exists();
    }

    public AudioTrackExistsMapper(AudioTrackId trackDir) {
        this.trackDir = trackDir;
    }
}
