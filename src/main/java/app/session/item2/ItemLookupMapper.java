/*
 * Picks one item's review out of a map of reviewable training items and wraps it in a Maybe. The
 * owning use case's current item id is the key. A missing entry, or an entry of any other review
 * type, gives an empty Maybe instead of an error.
 */
package app.session.item2;

import app.writing.blank.training.result.WritingTextBlankTrainingReview;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeJust;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import training.item.record.ReviewableTrainingItem;

public final class ItemLookupMapper implements Function {
    /**
     * Supplies the lookup key through getItem().getId(), which is called once on each apply.
     */
    public final PlayWritingTextBlankTrainingItemUseCaseImpl owner;

    public ItemLookupMapper(PlayWritingTextBlankTrainingItemUseCaseImpl playWritingTextBlankTrainingItemUseCaseImpl) {
        this.owner = playWritingTextBlankTrainingItemUseCaseImpl;
    }

    @Override
    public final Object apply(Object o) {
        Maybe pVar;
        PlayWritingTextBlankTrainingItemUseCaseImpl playWritingTextBlankTrainingItemUseCaseImpl = this.owner;
        Map map = (Map) o;
        Intrinsics.checkNotNullParameter(playWritingTextBlankTrainingItemUseCaseImpl, "this$0");
        // Null here means the map has no entry for the item. Each value is cast to
        // ReviewableTrainingItem, so a value of another type fails with ClassCastException.
        ReviewableTrainingItem reviewableTrainingItem = (ReviewableTrainingItem) map.get(playWritingTextBlankTrainingItemUseCaseImpl.getItem().getId());
        Object obj = null;
        if (reviewableTrainingItem != null) {
            if (!(reviewableTrainingItem instanceof WritingTextBlankTrainingReview)) {
                reviewableTrainingItem = null;
            }
            WritingTextBlankTrainingReview writingTextBlankTrainingReview = (WritingTextBlankTrainingReview) reviewableTrainingItem;
            if (writingTextBlankTrainingReview != null) {
                pVar = new MaybeJust<>(writingTextBlankTrainingReview);
            } else {
                pVar = null;
            }
            obj = pVar;
        }
        // The absent case and the wrong-type case both leave obj null, and both return the shared
        // empty instance.
        return obj == null ? MaybeEmpty.INSTANCE : obj;
    }
}
