/*
 * Converts downloaded lesson content into a list of training section contents through the shared
 * TrainingContentMapper instance, then caches that list in the download repository under the
 * lesson id before returning it. Because the cache write sits inside apply, every content value
 * mapped here refreshes that lesson's cache entry.
 */
package app.lesson.cache.training;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import t.a.a.a.training.content.LessonContent;
import app.curriculum.lessongroup.lesson.LessonId;
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;

public final class LessonContentMapper implements Function<LessonContent, List<TrainingSectionContent<?>>> {
    public final LessonId lessonId;
    public final DownloadTrainingRepository downloadTrainingRepository;

    public LessonContentMapper(DownloadTrainingRepository downloadTrainingRepository, LessonId lessonId) {
        this.downloadTrainingRepository = downloadTrainingRepository;
        this.lessonId = lessonId;
    }

    @Override
    public final List<TrainingSectionContent<?>> apply(LessonContent lessonContent) {
        DownloadTrainingRepository downloadTrainingRepository = this.downloadTrainingRepository;
        LessonId lessonId = this.lessonId;
        LessonContent content = lessonContent;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadTrainingRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lessonId, "$lessonId");
        TrainingContentMapper contentMapper = TrainingContentMapper.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(content, "lessonContent");
        List contents = contentMapper.mapContents(content);
        // The same list object is cached and returned; put replaces any contents cached earlier
        // for this lesson id.
        downloadTrainingRepository.getCache().put(lessonId, contents);
        return contents;
    }
}
