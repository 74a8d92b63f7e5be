/*
 * Emits the progress stream for one lesson's download, reusing a stream the repository already
 * holds or starting a new download into a subject, and always emits exactly one value.
 */
package app.auth.logout;

import t.a.a.a.training.content.ContentId;
import t.a.a.a.training.content.LessonId;
import app.progress.Progress;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadEmitter implements io.reactivex.rxjava3.core.SingleOnSubscribe {
    public final DownloadLessonContentImpl owner;
    public final LessonId lessonId;
    public final ContentId contentId;

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        DownloadLessonContentImpl downloadLessonContentImpl = this.owner;
        LessonId lessonId = this.lessonId;
        ContentId contentId = this.contentId;
        Intrinsics.checkNotNullParameter(downloadLessonContentImpl, "this$0");
        Intrinsics.checkNotNullParameter(lessonId, "$lessonId");
        Intrinsics.checkNotNullParameter(contentId, "$contentId");
        // The repository is looked up by lesson id alone, so a running download is reused whatever
        // content id was passed.
        io.reactivex.rxjava3.core.Observable<Progress> progress = downloadLessonContentImpl.getDownloadProgressRepository().getProgress(lessonId);
        // unit stays null only when no stream was found, and that selects the branch below.
        kotlin.Unit unit = null;
        if (progress != null) {
            emitter.onSuccess(progress);
            unit = kotlin.Unit.INSTANCE;
        }
        // No running download for this lesson: start one and emit its progress.
        if (unit == null) {
            io.reactivex.rxjava3.subjects.PublishSubject<Progress> download = downloadLessonContentImpl.getDownloadProgressRepository().observeProgress(lessonId);
            // Attached before the service is subscribed, since a PublishSubject does not replay:
            // an error runs LogoutErrorHandler, completion runs LogoutAction and each progress
            // value goes to NoOpConsumer.
            io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(download, new LogoutErrorHandler(downloadLessonContentImpl, lessonId), new LogoutAction(downloadLessonContentImpl, lessonId), NoOpConsumer.INSTANCE);
            // The service takes the lesson's raw value rather than the LessonId itself, together
            // with the content id.
            downloadLessonContentImpl.getDownloadLessonContentService().getProgress(lessonId.getRawValue(), contentId).subscribe(download);
            // The subject is emitted at once, before any progress arrives.
            emitter.onSuccess(download);
        }
    }

    public DownloadEmitter(DownloadLessonContentImpl downloadLessonContentImpl, LessonId lessonId, ContentId contentId) {
        this.owner = downloadLessonContentImpl;
        this.lessonId = lessonId;
        this.contentId = contentId;
    }
}
