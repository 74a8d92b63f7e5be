package app.auth.logout;

import t.a.a.a.training.content.ContentHash;
import t.a.a.a.training.content.ContentId;
import t.a.a.a.training.content.LessonId;
import d1.n.c.j;

/**
 * Maps a content hash to its lesson's progress stream, reusing a running download when one is
 * found.
 */
public final class LessonDownloadMapper implements b1.a.i.d.j {
    public final DownloadLessonContentImpl owner;

    public LessonDownloadMapper(DownloadLessonContentImpl downloadLessonContentImpl) {
        this.owner = downloadLessonContentImpl;
    }

    @Override
    public final Object apply(Object o) {
        DownloadLessonContentImpl downloadLessonContentImpl = this.owner;
        ContentHash contentHash = (ContentHash) o;
        j.e(downloadLessonContentImpl, "this$0");
        LessonId lessonId = contentHash.lessonId;
        ContentId contentId = contentHash.contentId;
        // The emitter yields a stream, and the cast mapper flattens it into the progress values
        // themselves.
        b1.a.i.b.m observable = new b1.a.i.e.e.f.a<>(new DownloadEmitter(downloadLessonContentImpl, lessonId, contentId)).s(ProgressCastMapper.INSTANCE);
        j.d(observable, "create<Observable<Progress>> { emitter ->\n            downloadProgressRepository.find(lessonId)?.let { emitter.onSuccess(it) }\n                ?: emitter.onSuccess(startDownload(lessonId, contentId))\n        }.flatMapObservable { it }");
        return observable;
    }
}
