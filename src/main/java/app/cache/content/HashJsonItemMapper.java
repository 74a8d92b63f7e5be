/*
 * Converts the single item of a wrapped JSON response into a ContentHash that holds its lesson id,
 * content id and hash. The stateless shared INSTANCE can be reused.
 */
package app.cache.content;

import io.reactivex.rxjava3.functions.Function;

import t.a.a.a.training.content.ContentHash;
import t.a.a.a.training.content.ContentId;
import t.a.a.a.training.content.LessonId;
import app.training.json.LessonContent;
import app.training.json.LessonContentWrapper;

public final class HashJsonItemMapper implements Function<LessonContentWrapper, ContentHash> {
    public static final HashJsonItemMapper INSTANCE = new HashJsonItemMapper();

    @Override
    public final ContentHash apply(LessonContentWrapper o) {
        LessonContent hashJson = o.item;
        LessonId lessonId = new LessonId(hashJson.lessonId);
        ContentId contentId = new ContentId(hashJson.contentId);
        // Every double-quote character is removed, so a hash sent as "a1b2" with quotes becomes
        // a1b2. This is the same form HashMatchChecker compares.
        String hash = hashJson.hash.replace("\"", "");
        return new ContentHash(lessonId, contentId, hash);
    }
}
