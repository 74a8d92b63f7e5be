/*
 * Looks up one writing item's review in a map keyed by WritingItemId and wraps it in a Maybe. The
 * Maybe is empty when the key is absent or the value is not a WritingTrainingReview.
 */
package app.training.play.writing;

import app.exercise.writing.item.WritingItemId;
import app.writing.training.result.WritingTrainingReview;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeJust;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import training.item.record.ReviewableTrainingItem;

public final class ItemResultMapper implements Function {
    /**
     * The map key, captured at construction and fixed for the life of this mapper.
     */
    public final WritingItemId itemId;

    public ItemResultMapper(WritingItemId writingItemId) {
        this.itemId = writingItemId;
    }

    @Override
    public final Object apply(Object o) {
        Maybe pVar;
        WritingItemId itemId = this.itemId;
        Map map = (Map) o;
        Intrinsics.checkNotNullParameter(itemId, "$itemId");
        // The key must be the same WritingItemId type the map uses, since the lookup relies on its
        // equals and hashCode.
        ReviewableTrainingItem reviewableTrainingItem = (ReviewableTrainingItem) map.get(itemId);
        Object obj = null;
        if (reviewableTrainingItem != null) {
            if (!(reviewableTrainingItem instanceof WritingTrainingReview)) {
                reviewableTrainingItem = null;
            }
            WritingTrainingReview writingTrainingReview = (WritingTrainingReview) reviewableTrainingItem;
            if (writingTrainingReview != null) {
                pVar = new MaybeJust<>(writingTrainingReview);
            } else {
                pVar = null;
            }
            obj = pVar;
        }
        // A missing entry and a mistyped entry both end here as the shared empty Maybe.
        return obj == null ? MaybeEmpty.INSTANCE : obj;
    }
}
