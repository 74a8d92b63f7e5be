package app.selverix.textbook.cache;

import app.textbook.model.TextBook;
import app.textbook.model.TextBookId;
import app.training.json.UserTextBookJson;
import app.training.json.UserTextBooksRegisterResponse;
import b1.a.i.d.Function;
import d1.n.c.Intrinsics;

public final class TextBookMapper implements Function {
    public static final TextBookMapper INSTANCE = new TextBookMapper();

    @Override // b1.a.i.d.Function
    public final Object apply(Object obj) {
        TextBook textBook;
        UserTextBookJson it = ((UserTextBooksRegisterResponse) obj).getItem();
        Intrinsics.e(it, "userTextBookJson");
        // Builds the same id-and-name TextBook as TextBookListMapper, but from the single item of
        // a registration response.
        textBook = new TextBook(new TextBookId(it.getId()), it.getName());
        return textBook;
    }
}
