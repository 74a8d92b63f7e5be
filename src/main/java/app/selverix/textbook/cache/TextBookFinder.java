package app.selverix.textbook.cache;

import app.textbook.model.TextBook;
import app.textbook.model.TextBookId;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.selverix.domain.SelveRixModuleException;

import java.util.Iterator;
import java.util.List;

/**
 * Picks the text book with the captured id out of a list by a linear scan. The first element whose
 * id is equal wins, so later duplicates are ignored. If nothing matches it throws the shared
 * NotFoundTextBook; inside a Single.map RxJava turns that into an onError.
 */
public final class TextBookFinder implements Function {
    public final TextBookId textBookId;

    public TextBookFinder(TextBookId textBookId) {
        this.textBookId = textBookId;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) throws SelveRixModuleException.NotFoundTextBook {
        TextBookId textBookId = this.textBookId;
        List textBooks = (List) obj;
        Intrinsics.checkNotNullParameter(textBookId, "$textBookId");
        Intrinsics.checkNotNullExpressionValue(textBooks, "textBooks");
        Object obj2 = null;
        Iterator it = textBooks.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Intrinsics.areEqual compares with equals() and treats two nulls as equal, so a
                // null id in the list matches only a null captured id.
                if (Intrinsics.areEqual(((TextBook) next).getId(), textBookId)) {
                    obj2 = next;
                    break;
                }
            } else {
                break;
            }
        }
        TextBook textBook = (TextBook) obj2;
        if (textBook != null) {
            return textBook;
        }
        throw SelveRixModuleException.NotFoundTextBook.INSTANCE;
    }
}
