/*
 * Maps a Boolean download decision for one lesson to an Observable of progress. True yields the
 * content download use case's stream, and false yields a single ready Progress.
 */
package app.course.lesson.presenter;

import io.reactivex.rxjava3.functions.Function;

import app.curriculum.lessongroup.lesson.LessonId;
import app.progress.Progress;

public final class DownloadLessonMapper implements Function {
    public final LessonNavigator presenter;
    public final LessonId lessonId;

    public DownloadLessonMapper(LessonNavigator presenter, LessonId lessonId) {
        this.presenter = presenter;
        this.lessonId = lessonId;
    }

    @Override
    public Object apply(Object obj) {
        Boolean shouldDownload = (Boolean) obj;
        io.reactivex.rxjava3.core.Observable result;
        if (shouldDownload) {
            // The download use case takes the content-side LessonId type, so the id is rebuilt
            // from its raw value.
            t.a.a.a.training.content.LessonId contentLessonId = new t.a.a.a.training.content.LessonId(lessonId.getRawValue());
            result = presenter.downloadLessonContentUseCase.downloadLessonContent(contentLessonId);
        } else {
            // No download needed: emit an empty progress right away
            Progress progress = new Progress(0);
            // Both branches return an Observable, so downstream handles either case the same way;
            // this one emits one item and completes.
            result = new io.reactivex.rxjava3.internal.operators.observable.ObservableJust<>(progress);
        }
        return result;
    }
}
