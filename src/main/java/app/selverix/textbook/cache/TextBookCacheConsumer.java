package app.selverix.textbook.cache;

import app.textbook.model.TextBook;
import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class TextBookCacheConsumer implements Consumer {
    public final TextBookRepositoryImpl owner;

    public TextBookCacheConsumer(TextBookRepositoryImpl textBookRepositoryImpl) {
        this.owner = textBookRepositoryImpl;
    }

    @Override // b1.a.i.d.Consumer
    public final void accept(Object obj) {
        TextBookRepositoryImpl textBookRepositoryImpl = this.owner;
        List list = (List) obj;
        Intrinsics.e(textBookRepositoryImpl, "this$0");
        Intrinsics.d(list, "list");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TextBook textBook = (TextBook) it.next();
            // Entries are keyed by textBookId, so a later book with the same id replaces the
            // earlier one. Cached books missing from the list stay.
            textBookRepositoryImpl.textBookCache.put(textBook.textBookId, textBook);
        }
    }
}
