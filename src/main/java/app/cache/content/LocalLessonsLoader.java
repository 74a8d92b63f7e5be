/*
 * Builds the list of lessons stored under a content directory. Each entry name in the directory is
 * treated as a content id, and the contents.json in that folder is loaded. Entries with no such
 * file, with unreadable text, or with JSON the parser rejects are left out, so one bad lesson does
 * not fail the whole list. The result follows the order File.list gives, which that method does
 * not specify.
 */
package app.cache.content;

import java.io.File;
import java.util.ArrayList;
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

public final class LocalLessonsLoader implements Function<ContentDir, List<LessonContent>> {
    public final LocalLessonContentRepository loader;

    @Override
    public final List<LessonContent> apply(ContentDir o) {
        ContentDir contentDir = o;
        String[] folders = contentDir.getDirectory().list();
        ArrayList list = new ArrayList<>();
        // Every entry name is tried, and one whose folder holds no contents.json is simply passed
        // over.
        for (String folder : folders) {
            String contentPath = contentDir.getContentPath(new ContentId(folder));
            File jsonFile = new File(contentPath + File.separator + "contents.json");
            LessonContent lessonContent = null;
            if (jsonFile.exists()) {
                // Lessons whose contents cannot be read or parsed are skipped.
                load:
                {
                    String json;
                    try {
                        json = UtilsKt.readText(jsonFile);
                    } catch (FileIOException e) {
                        break load;
                    }
                    try {
                        // Parsing uses the repository's tracker, as LessonContentsFileLoader does
                        // for a single lesson.
                        Pair pair = LessonContentJsonParser.parseLessonContents(json, loader.getTracker());
                        LessonJson lesson = (LessonJson) pair.getFirst();
                        List trainingContents = (List) pair.getSecond();
                        LessonId lessonId = new LessonId(lesson.getId());
                        CurriculumId curriculumId = new CurriculumId(lesson.getCurriculumId());
                        lessonContent = new LessonContent(lessonId, curriculumId, lesson, trainingContents, contentPath);
                    } catch (ParseLessonContentsLoaderException e) {
                        // skipped
                    }
                }
            }
            // Only fully built lessons are added. For example, three folders where one lacks
            // contents.json and one fails to parse give a one-element list.
            if (lessonContent != null) {
                list.add(lessonContent);
            }
        }
        return list;
    }

    public LocalLessonsLoader(LocalLessonContentRepository loader) {
        this.loader = loader;
    }
}
