package app.selverix.textbook.cache;

import app.textbook.model.TextBook;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * Fills the repository's text book cache from a loaded list. Each TextBook is put under its own
 * id, in list order. An empty list leaves the cache unchanged.
 */
public final class TextBookCacheConsumer implements Consumer {
    public final TextBookRepositoryImpl owner;

    public TextBookCacheConsumer(TextBookRepositoryImpl textBookRepositoryImpl) {
        this.owner = textBookRepositoryImpl;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        TextBookRepositoryImpl textBookRepositoryImpl = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(textBookRepositoryImpl, "this$0");
        // A null list throws NullPointerException before any entry is written.
        Intrinsics.checkNotNullExpressionValue(list, "list");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TextBook textBook = (TextBook) it.next();
            // A null element would throw ClassCastException-free NullPointerException on getId(),
            // and entries before it remain cached.
            textBookRepositoryImpl.getTextBookCache().put(textBook.getId(), textBook);
        }
    }
}
