/*
 * Loads a saved audio track. It finds the track's folder by reusing the track id's raw value as a
 * content id, reads contents.json from it, and parses that text as an audio track. A missing file
 * raises FileNotFoundException and a read failure raises FileIOException. Errors from the parser
 * are not caught and pass through unchanged.
 */
package app.cache.content;

import java.io.File;
import java.io.FileNotFoundException;

import io.reactivex.rxjava3.functions.Function;

import t.a.a.a.training.content.AudioTrackContent;
import t.a.a.a.training.content.AudioTrackId;
import t.a.a.a.training.content.ContentId;
import app.storage.dir.LocalNormeMexContentDir;
import app.lesson.parse.AudioTrackJsonParser;
import app.util.UtilsKt;
import app.training.json.TrainingItemMarker;
import jp.prideno.ecp.android.shared.ecp.utils.file.FileIOException;

public final class LessonContentsLoader implements Function<LocalNormeMexContentDir, AudioTrackContent> {
    public final AudioTrackId trackId;

    @Override
    public final AudioTrackContent apply(LocalNormeMexContentDir o) throws Exception {
        LocalNormeMexContentDir contentDir = o;
        ContentId contentId = new ContentId(trackId.getRawValue());
        String jsonPath = contentDir.getContentPath(contentId) + File.separator + "contents.json";

        // Load json file
        File jsonFile = new File(jsonPath);
        if (!jsonFile.exists()) {
            // Checking first makes the error carry the exact path that was looked for.
            throw new FileNotFoundException(jsonFile.getPath());
        }

        String jsonStr;
        try {
            jsonStr = UtilsKt.readText(jsonFile);
        } catch (FileIOException ioException) {
            throw ioException;
        }

        // Parsing
        TrainingItemMarker audioTrack = AudioTrackJsonParser.parseAudioTrack(jsonStr);

        // The folder holding contents.json is passed on, so later steps can resolve the track's
        // other files relative to it.
        return new AudioTrackContent(trackId, audioTrack, jsonFile.getParent());
    }

    public LessonContentsLoader(AudioTrackId trackId) {
        this.trackId = trackId;
    }
}
