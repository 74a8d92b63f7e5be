package app.selverix.textbook.cache;

import app.login.dialog.CollectionUtils;
import app.textbook.model.TextBook;
import app.textbook.model.TextBookId;
import app.training.json.UserTextBookJson;
import b1.a.i.d.Function;
import d1.n.c.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TextBookListMapper implements Function {
    public static final TextBookListMapper INSTANCE = new TextBookListMapper();

    @Override // b1.a.i.d.Function
    public final Object apply(Object obj) {
        List<UserTextBookJson> items = (List) obj;
        Intrinsics.d(items, "items");
        // Output keeps the input order, with one TextBook per entry. An empty list gives an empty
        // list, and duplicate ids are kept.
        ArrayList arrayList2 = new ArrayList(CollectionUtils.listCapacity(items, 10));
        for (UserTextBookJson it : items) {
            Intrinsics.e(it, "userTextBookJson");
            // Only the id and name are copied from UserTextBookJson.
            arrayList2.add(new TextBook(new TextBookId(it.getId()), it.getName()));
        }
        return arrayList2;
    }
}
