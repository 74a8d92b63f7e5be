/*
 * Turns a session's result map into a Maybe for a single item, acting as a function from map to
 * Maybe in an RxJava chain. The item id is fixed at construction and used as the map key.
 */
package app.training.session.memory;

import training.item.record.AbstractTrainingItemRecord;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeJust;
import java.util.Map;
import training.entity.StringId;

/* Looks up the result for one item; empty when the item has no result. */
public final class ItemLookupFunction implements Function {
    public final StringId itemId;

    public ItemLookupFunction(StringId stringId) {
        this.itemId = stringId;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        Maybe optional;
        StringId itemId = this.itemId;
        Map map = (Map) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemId, "$itemId");
        // The lookup relies on StringId equality with the stored key, and a missing key or a null
        // value both give MaybeEmpty.
        AbstractTrainingItemRecord itemResult = (AbstractTrainingItemRecord) map.get(itemId);
        if (itemResult == null) {
            optional = null;
        } else {
            optional = new MaybeJust(itemResult);
        }
        return optional == null ? MaybeEmpty.INSTANCE : optional;
    }
}
