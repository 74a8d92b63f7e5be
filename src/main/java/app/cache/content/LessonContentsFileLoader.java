/*
 * Loads one lesson from disk. It locates the content's folder in the given directory, reads
 * contents.json there, parses it with the repository's tracker, and builds a LessonContent that
 * also keeps the folder path. Every failure is raised rather than absorbed: a missing file as
 * FileNotFoundException, a read error as FileIOException, and bad JSON as
 * ParseLessonContentsLoaderException. A reactive chain applying this function therefore ends with
 * an error instead of a partial value.
 */
package app.cache.content;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import t.a.a.a.training.content.ContentId;
import t.a.a.a.training.content.CurriculumId;
import t.a.a.a.training.content.LessonContent;
import t.a.a.a.training.content.LessonId;
import app.storage.dir.ContentDir;
import app.lesson.parse.LessonContentJsonParser;
import app.util.UtilsKt;
import app.training.json.LessonJson;
import jp.prideno.ecp.android.shared.ecp.utils.file.FileIOException;
import jp.prideno.ecp.android.trainingdownload.infra.json.ParseLessonContentsLoaderException;

public final class LessonContentsFileLoader implements Function<ContentDir, LessonContent> {
    public final ContentId contentId;
    public final LocalLessonContentRepository loader;

    @Override
    public final LessonContent apply(ContentDir o) throws Exception {
        ContentDir contentDir = o;
        String contentPath = contentDir.getContentPath(contentId);

        // Load contents.json
        String jsonPath = contentPath + File.separator + "contents.json";
        File jsonFile = new File(jsonPath);
        // Checking first makes the error name the exact missing path.
        if (!jsonFile.exists()) {
            throw new FileNotFoundException(jsonPath);
        }

        String jsonStr;
        try {
            jsonStr = UtilsKt.readText(jsonFile);
        } catch (FileIOException ioException) {
            throw ioException;
        }

        try {
            // The parser returns a pair of the lesson JSON and its training list. The lesson's own
            // id and curriculum id, not the content id used to find the folder, become the
            // result's identifiers.
            Pair pair = LessonContentJsonParser.parseLessonContents(jsonStr, loader.getTracker());
            LessonJson lesson = (LessonJson) pair.getFirst();
            List trainings = (List) pair.getSecond();
            LessonId lessonId = new LessonId(lesson.getId());
            CurriculumId curriculumId = new CurriculumId(lesson.getCurriculumId());
            return new LessonContent(lessonId, curriculumId, lesson, trainings, contentPath);
        } catch (ParseLessonContentsLoaderException e) {
            throw e;
        }
    }

    public LessonContentsFileLoader(ContentId contentId, LocalLessonContentRepository loader) {
        this.contentId = contentId;
        this.loader = loader;
    }
}
