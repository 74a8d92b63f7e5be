package app.training.session.memory;

import training.item.record.AbstractTrainingItemRecord;
import b1.a.i.b.h;
import b1.a.i.d.j;
import b1.a.i.e.e.c.e;
import b1.a.i.e.e.c.p;
import java.util.Map;
import training.entity.StringId;

/* Looks up the result for one item; empty when the item has no result. */
public final class ItemLookupFunction implements j {
    public final StringId itemId;

    public ItemLookupFunction(StringId stringId) {
        this.itemId = stringId;
    }

    /**
     * Expects the session's result map keyed by item id. An absent key and a null value both give
     * e.f instead of a wrapped result.
     */
    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        h optional;
        StringId itemId = this.itemId;
        Map map = (Map) obj;
        d1.n.c.j.e(itemId, "$itemId");
        AbstractTrainingItemRecord itemResult = (AbstractTrainingItemRecord) map.get(itemId);
        if (itemResult == null) {
            optional = null;
        } else {
            optional = new p(itemResult);
        }
        return optional == null ? e.f : optional;
    }
}
