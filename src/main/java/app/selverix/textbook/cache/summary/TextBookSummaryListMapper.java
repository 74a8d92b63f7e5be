package app.selverix.textbook.cache.summary;

import kotlin.collections.CollectionsKt;
import app.textbook.candidate.model.TextBookCandidate;
import app.training.json.TextBookCandidateResponseJson;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Converts a text book candidate response into a list of TextBookCandidate values. Each candidate
 * is built from the item's name only, in response order, and an empty items list gives an empty
 * result. The holder is only checked for null.
 */
public final class TextBookSummaryListMapper implements Function {
    public final DefaultHolder owner;

    public TextBookSummaryListMapper(DefaultHolder defaultHolder) {
        this.owner = defaultHolder;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        DefaultHolder defaultHolder = this.owner;
        TextBookCandidateResponseJson json = (TextBookCandidateResponseJson) obj;
        // Throws NullPointerException if the mapper was built with a null holder, before the
        // response is read.
        Objects.requireNonNull(defaultHolder);
        Intrinsics.checkNotNullParameter(json, "json");
        List<TextBookCandidateResponseJson.TextBookCandidateItem> items = json.getItems();
        // The items list is a Collection, so the result is sized to exactly its length.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (TextBookCandidateResponseJson.TextBookCandidateItem textBookCandidateItem : items) {
            arrayList.add(new TextBookCandidate(textBookCandidateItem.getName()));
        }
        return arrayList;
    }
}
