/*
 * Loads one review lesson from disk, addressed by a TorveRiaContentId whose raw value also serves
 * as the content id of its folder. It reads contents.json, parses it into a review lesson and its
 * training content, and returns both with the folder path. A missing file raises
 * FileNotFoundException and a read failure raises FileIOException. Errors from parse2 pass through
 * unchanged.
 */
package app.cache.content;

import java.io.File;
import java.io.FileNotFoundException;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import t.a.a.a.training.content.ContentId;
import t.a.a.a.training.content.TorveRiaContent;
import t.a.a.a.training.content.TorveRiaContentId;
import app.storage.dir.ContentDir;
import app.lesson.parse.LessonContentLoader;
import app.lesson.parse.content.TrainingContent;
import app.util.UtilsKt;
import app.training.json.ReviewLessonJson;
import jp.prideno.ecp.android.shared.ecp.utils.file.FileIOException;

public final class ReviewContentsLoader implements Function<ContentDir, TorveRiaContent> {
    public final TorveRiaContentId torveRiaId;

    @Override
    public final TorveRiaContent apply(ContentDir o) throws Exception {
        ContentDir contentDir = o;
        String contentPath = contentDir.getContentPath(new ContentId(torveRiaId.getRawValue()));

        // Load contents.json
        String jsonPath = contentPath + File.separator + "contents.json";
        File jsonFile = new File(jsonPath);
        if (!jsonFile.exists()) {
            throw new FileNotFoundException(jsonPath);
        }

        String json;
        try {
            json = UtilsKt.readText(jsonFile);
        } catch (FileIOException e) {
            throw e;
        }

        // parse2 yields a pair with the ReviewLessonJson first and the TrainingContent second. The
        // casts below depend on that order.
        Pair pair = LessonContentLoader.parse2(json);
        ReviewLessonJson reviewLesson = (ReviewLessonJson) pair.getFirst();
        TrainingContent trainingContent = (TrainingContent) pair.getSecond();

        return new TorveRiaContent(torveRiaId, reviewLesson, trainingContent, contentPath);
    }

    public ReviewContentsLoader(TorveRiaContentId torveRiaId) {
        this.torveRiaId = torveRiaId;
    }
}
