package app.selverix.textbook.cache;

import app.course.model2.Course;
import app.course.model2.CourseId;
import app.textbook.model.TextBook;
import app.textbook.model.TextBookId;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves one text book for the given Course. If the cache already holds the captured id, it
 * returns a Single that succeeds at once with the cached value. On a miss it fetches the course's
 * text books on the io scheduler, and TextBookFinder picks the matching entry. If the list has no
 * match, the Single fails with NotFoundTextBook.
 */
public final class TextBookCacheLoader implements Function {
    public final TextBookRepositoryImpl owner;
    public final TextBookId textBookId;

    public TextBookCacheLoader(TextBookRepositoryImpl textBookRepositoryImpl, TextBookId textBookId) {
        this.owner = textBookRepositoryImpl;
        this.textBookId = textBookId;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        TextBookRepositoryImpl textBookRepositoryImpl = this.owner;
        TextBookId textBookId = this.textBookId;
        Course course = (Course) obj;
        Intrinsics.checkNotNullParameter(textBookRepositoryImpl, "this$0");
        Intrinsics.checkNotNullParameter(textBookId, "$textBookId");
        TextBook textBook = textBookRepositoryImpl.getTextBookCache().get(textBookId);
        // A null cache entry is the only case that leads to a network call; any cached value is
        // returned without touching the course.
        Single just = textBook == null ? null : new SingleJust<>(textBook);
        return just == null ? textBookRepositoryImpl.fetchTextBooks(course.getId().getRawValue()).map(new TextBookFinder(textBookId)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()) : just;
    }
}
