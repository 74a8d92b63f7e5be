package app.selverix.textbook.cache;

import app.textbook.model.TextBook;
import app.textbook.model.TextBookId;
import app.training.json.UserTextBookJson;
import app.training.json.UserTextBooksRegisterResponseJson;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts the response from registering a text book into a TextBook model. It wraps the JSON id
 * in a TextBookId and keeps the JSON name.
 */
public final class TextBookMapper implements Function {
    public static final TextBookMapper INSTANCE = new TextBookMapper();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        TextBook textBook;
        UserTextBookJson it = ((UserTextBooksRegisterResponseJson) obj).getItem();
        // A response with a null item throws NullPointerException here instead of producing a
        // TextBook.
        Intrinsics.checkNotNullParameter(it, "userTextBookJson");
        textBook = new TextBook(new TextBookId(it.getId()), it.getName());
        return textBook;
    }
}
