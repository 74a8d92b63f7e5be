/*
 * Maps a content hash to the progress stream of its lesson's download, built on DownloadEmitter so
 * the existing-or-new choice is made at subscription time.
 */
package app.auth.logout;

import app.progress.Progress;

import io.reactivex.rxjava3.core.ObservableSource;

import t.a.a.a.training.content.ContentHash;
import t.a.a.a.training.content.ContentId;
import t.a.a.a.training.content.LessonId;
import kotlin.jvm.internal.Intrinsics;

public final class LessonDownloadMapper implements io.reactivex.rxjava3.functions.Function<ContentHash, ObservableSource<Progress>> {
    public final DownloadLessonContentImpl owner;

    public LessonDownloadMapper(DownloadLessonContentImpl downloadLessonContentImpl) {
        this.owner = downloadLessonContentImpl;
    }

    @Override
    public final ObservableSource<Progress> apply(ContentHash o) {
        DownloadLessonContentImpl downloadLessonContentImpl = this.owner;
        ContentHash contentHash = o;
        Intrinsics.checkNotNullParameter(downloadLessonContentImpl, "this$0");
        // The lesson id and content id both come from the content hash.
        LessonId lessonId = contentHash.getLessonId();
        ContentId contentId = contentHash.getId();
        // SingleCreate runs DownloadEmitter, which emits one Observable; flatMapObservable with
        // the pass-through ProgressCastMapper flattens it into the progress events themselves.
        io.reactivex.rxjava3.core.Observable observable = new io.reactivex.rxjava3.internal.operators.single.SingleCreate<>(new DownloadEmitter(downloadLessonContentImpl, lessonId, contentId)).flatMapObservable(ProgressCastMapper.INSTANCE);
        // The result is checked for null before it is returned.
        Intrinsics.checkNotNullExpressionValue(observable, "create<Observable<Progress>> { emitter ->\n            downloadProgressRepository.find(lessonId)?.let { emitter.onSuccess(it) }\n                ?: emitter.onSuccess(startDownload(lessonId, contentId))\n        }.flatMapObservable { it }");
        return observable;
    }
}
