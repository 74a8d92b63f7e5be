package app.auth.logout;

import t.a.a.a.training.content.ContentId;
import t.a.a.a.training.content.LessonId;
import app.progress.Progress;
import d1.n.c.j;

/**
 * Emits either the lesson's existing progress stream or a freshly started one, exactly one value
 * per subscription.
 */
public final class DownloadEmitter implements b1.a.i.b.v {
    public final DownloadLessonContentImpl owner;
    public final LessonId lessonId;
    public final ContentId contentId;

    @Override
    public final void a(b1.a.i.b.t_2 emitter) {
        DownloadLessonContentImpl downloadLessonContentImpl = this.owner;
        LessonId lessonId = this.lessonId;
        ContentId contentId = this.contentId;
        j.e(downloadLessonContentImpl, "this$0");
        j.e(lessonId, "$lessonId");
        j.e(contentId, "$contentId");
        b1.a.i.b.m<Progress> progress = downloadLessonContentImpl.downloadProgressRepository.find(lessonId);
        // Stays null unless an existing stream was emitted, which gates the start branch below.
        d1.h unit = null;
        if (progress != null) {
            ((b1.a.i.e.e.f.a.a_2) emitter).b(progress);
            unit = d1.h.a;
        }
        // No running download for this lesson: start one and emit its progress.
        if (unit == null) {
            b1.a.i.l.c<Progress> download = downloadLessonContentImpl.downloadProgressRepository.startDownload(lessonId);
            b1.a.i.f.c.f(download, new LogoutErrorHandler(downloadLessonContentImpl, lessonId), new LogoutAction(downloadLessonContentImpl, lessonId), NoOpConsumer.INSTANCE);
            // Passes the raw lesson id value with the content id; the service output drives the
            // same stream emitted next.
            downloadLessonContentImpl.downloadLessonContentService.downloadLessonContent(lessonId.value, contentId).d(download);
            ((b1.a.i.e.e.f.a.a_2) emitter).b(download);
        }
    }

    public DownloadEmitter(DownloadLessonContentImpl downloadLessonContentImpl, LessonId lessonId, ContentId contentId) {
        this.owner = downloadLessonContentImpl;
        this.lessonId = lessonId;
        this.contentId = contentId;
    }
}
