package app.selverix.textbook.cache;

import kotlin.collections.CollectionsKt;
import app.textbook.model.TextBook;
import app.textbook.model.TextBookId;
import app.training.json.UserTextBookJson;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a list of UserTextBookJson into TextBook models, one per item and in the same order.
 * Each TextBook takes its TextBookId from the JSON id and its name from the JSON name. An empty
 * input gives an empty list.
 */
public final class TextBookListMapper implements Function {
    public static final TextBookListMapper INSTANCE = new TextBookListMapper();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        List<UserTextBookJson> items = (List) obj;
        Intrinsics.checkNotNullExpressionValue(items, "items");
        // collectionSizeOrDefault returns the list's size because the input is a Collection, so
        // the result list is sized exactly; 10 is used only for non-collection iterables.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (UserTextBookJson it : items) {
            // A null element throws NullPointerException here and aborts the whole mapping.
            Intrinsics.checkNotNullParameter(it, "userTextBookJson");
            arrayList2.add(new TextBook(new TextBookId(it.getId()), it.getName()));
        }
        return arrayList2;
    }
}
