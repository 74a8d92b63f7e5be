package app.lesson.cache.training;

import b1.a.i.d.j;

import java.util.List;

import t.a.a.a.training.content.LessonContent;
import app.curriculum.lessongroup.lesson.LessonId;

/**
 * Maps downloaded lesson content to its list form and caches it under the lesson id.
 */
public final class LessonContentMapper implements j<LessonContent, List> {
    public final LessonId lessonId;
    public final DownloadTrainingRepository downloadTrainingRepository;

    public LessonContentMapper(DownloadTrainingRepository downloadTrainingRepository, LessonId lessonId) {
        this.downloadTrainingRepository = downloadTrainingRepository;
        this.lessonId = lessonId;
    }

    @Override
    public final List apply(LessonContent lessonContent) {
        DownloadTrainingRepository downloadTrainingRepository = this.downloadTrainingRepository;
        LessonId lessonId = this.lessonId;
        LessonContent content = lessonContent;
        d1.n.c.j.e(downloadTrainingRepository, "this$0");
        d1.n.c.j.e(lessonId, "$lessonId");
        LessonContentMapper2 contentMapper = LessonContentMapper2.INSTANCE;
        d1.n.c.j.d(content, "lessonContent");
        List contents = contentMapper.mapContents(content);
        // Overwrites any content cached earlier for this lesson; the list returned is the one just
        // stored.
        downloadTrainingRepository.cache.put(lessonId, contents);
        return contents;
    }
}
