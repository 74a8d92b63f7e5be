/*
 * For a lesson id, asks the use case whether content is downloaded. Its Boolean goes to
 * DownloadLessonMapper, where true starts a content download.
 */
package app.course.lesson.presenter;

import io.reactivex.rxjava3.functions.Function;

import app.curriculum.lessongroup.lesson.LessonId;

public final class LessonIdToRecordMapper implements Function {
    public final LessonNavigator presenter;

    public LessonIdToRecordMapper(LessonNavigator presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object obj) {
        LessonId lessonId = (LessonId) obj;
        return presenter.shouldDownloadLessonContentUseCase.isLessonDownloaded(lessonId).flatMapObservable(new DownloadLessonMapper(presenter, lessonId));
    }
}
