package app.course.lesson.item.playback;

import app.exercise.frame.FrameSetId;
import b1.a.i.d.j;
import b1.a.i.e.e.c.l;
import d1.n.c.Intrinsics;

import java.util.List;

/**
 * Wraps the incoming list and item id in an ItemCallable. No search happens in this method.
 */
public final class ItemCallableMapper implements j {
    public final FrameSetId itemId;

    public ItemCallableMapper(FrameSetId itemId) {
        this.itemId = itemId;
    }

    @Override
    public final Object apply(Object obj) {
        FrameSetId frameSetId = this.itemId;
        List it = (List) obj;
        Intrinsics.e(frameSetId, "$itemId");
        ItemCallable callable = new ItemCallable(it, frameSetId);
        return new l<>(callable);
    }
}
