/*
 * Removes one lesson's entry from the observable map of an InMemoryLessonProgressStore as a
 * Completable, then completes.
 */
package app.cache.content.sync;

import t.a.a.a.training.content.LessonId;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate;
import kotlin.jvm.internal.Intrinsics;

public final class LessonRemovalAction implements CompletableOnSubscribe {
    public final InMemoryLessonProgressStore owner;
    public final LessonId lessonId;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        InMemoryLessonProgressStore inMemoryLessonProgressStore = this.owner;
        LessonId lessonId = this.lessonId;

        Intrinsics.checkNotNullParameter(inMemoryLessonProgressStore, "this$0");
        Intrinsics.checkNotNullParameter(lessonId, "$lessonId");
        // The removal runs on each subscription, not at construction, so nothing changes until the
        // Completable is subscribed, and every further subscription repeats the remove.
        inMemoryLessonProgressStore.getObservableMap().remove(lessonId);
        emitter.onComplete();
    }

    public LessonRemovalAction(InMemoryLessonProgressStore inMemoryLessonProgressStore, LessonId lessonId) {
        this.owner = inMemoryLessonProgressStore;
        this.lessonId = lessonId;
    }
}
