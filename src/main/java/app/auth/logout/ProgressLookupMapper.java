package app.auth.logout;

import t.a.a.a.training.content.ContentHash;
import d1.n.c.j;

/**
 * Looks up stored lesson content by the hash's content id; the lesson id is not used.
 */
public final class ProgressLookupMapper implements b1.a.i.d.j {
    public final GetLessonContentImpl owner;

    public ProgressLookupMapper(GetLessonContentImpl getLessonContentImpl) {
        this.owner = getLessonContentImpl;
    }

    @Override
    public final Object apply(Object o) {
        GetLessonContentImpl getLessonContentImpl = this.owner;
        ContentHash contentHash = (ContentHash) o;
        j.e(getLessonContentImpl, "this$0");
        return getLessonContentImpl.lessonContentRepository.find(contentHash.contentId);
    }
}
