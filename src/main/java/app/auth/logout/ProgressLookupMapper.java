/*
 * Looks up the lesson content for a content hash through the owner's lesson content repository.
 */
package app.auth.logout;

import t.a.a.a.training.content.LessonContent;

import io.reactivex.rxjava3.core.SingleSource;

import t.a.a.a.training.content.ContentHash;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressLookupMapper implements io.reactivex.rxjava3.functions.Function<ContentHash, SingleSource<LessonContent>> {
    public final GetLessonContentImpl owner;

    public ProgressLookupMapper(GetLessonContentImpl getLessonContentImpl) {
        this.owner = getLessonContentImpl;
    }

    @Override
    public final SingleSource<LessonContent> apply(ContentHash o) {
        GetLessonContentImpl getLessonContentImpl = this.owner;
        ContentHash contentHash = o;
        Intrinsics.checkNotNullParameter(getLessonContentImpl, "this$0");
        // Only the hash's content id is used in the lookup; the lesson id and any other fields are
        // ignored.
        return getLessonContentImpl.getLessonContentRepository().find(contentHash.getId());
    }
}
