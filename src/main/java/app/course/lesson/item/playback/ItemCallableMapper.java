/*
 * Maps each emitted list of training items to a Maybe that runs ItemCallable for the stored id
 * when subscribed. The search is therefore deferred, and a missing item completes the Maybe empty.
 */
package app.course.lesson.item.playback;

import app.exercise.frame.FrameSetId;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemCallableMapper implements Function {
    public final FrameSetId itemId;

    public ItemCallableMapper(FrameSetId itemId) {
        this.itemId = itemId;
    }

    @Override
    public final Object apply(Object obj) {
        FrameSetId frameSetId = this.itemId;
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(frameSetId, "$itemId");
        ItemCallable callable = new ItemCallable(it, frameSetId);
        return new MaybeFromCallable<>(callable);
    }
}
