/*
 * Converts every item of a list response into a ContentHash, keeping the response's order. Each
 * item goes through the same steps as in HashJsonItemMapper, and an empty items list gives an
 * empty result.
 */
package app.cache.content;

import java.util.List;

import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.rxjava3.functions.Function;

import t.a.a.a.training.content.ContentHash;
import t.a.a.a.training.content.ContentId;
import t.a.a.a.training.content.LessonId;
import app.training.json.ItemListResponse;
import app.training.json.LessonContent;

public final class HashJsonListMapper implements Function<ItemListResponse, List<ContentHash>> {
    public static final HashJsonListMapper INSTANCE = new HashJsonListMapper();

    @Override
    public final List<ContentHash> apply(ItemListResponse o) {
        Iterable<LessonContent> items = o.items;
        // A Collection's size presizes the list, so 25 items need no regrowth. Any other Iterable
        // starts from a guess of 10, and the list grows as needed.
        int capacity = items instanceof Collection ? ((Collection<?>) items).size() : 10;
        ArrayList<ContentHash> list = new ArrayList<>(capacity);
        for (LessonContent hashJson : items) {
            LessonId lessonId = new LessonId(hashJson.lessonId);
            ContentId contentId = new ContentId(hashJson.contentId);
            // Quotes are stripped so each hash matches the unquoted form used when comparing
            // against local hash files.
            String hash = hashJson.hash.replace("\"", "");
            list.add(new ContentHash(lessonId, contentId, hash));
        }
        return list;
    }
}
