/*
 * Picks, from an emitted FrameSet, the frame of the stored class whose commentary id equals the
 * stored id, and throws InconsistencyPlayUseCase when none matches. The class and id are fixed at
 * construction, so the function can be reused for each emission.
 */
package app.course.lesson.item.playback;

import app.exercise.frame.FrameSet;
import kotlin.collections.CollectionsKt;
import app.training.commentary.CommentaryId;
import app.training.commentary.FrameCommentary;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class FrameFinder implements Function {
    public final Class clazz;
    public final CommentaryId frameId;

    public FrameFinder(Class clazz, CommentaryId frameId) {
        this.clazz = clazz;
        this.frameId = frameId;
    }

    @Override
    public final Object apply(Object obj) throws SeldaRixModuleException.InconsistencyPlayUseCase {
        Class clazz = this.clazz;
        CommentaryId commentaryId = this.frameId;
        FrameSet frameSet = (FrameSet) obj;
        Intrinsics.checkNotNullParameter(clazz, "$clazz");
        Intrinsics.checkNotNullParameter(commentaryId, "$frameId");
        // frames of the requested type only
        Iterator iterator = ((ArrayList) CollectionsKt.filterIsInstance(frameSet.getFrames(), clazz)).iterator();
        Object found;
        // Each filtered frame is cast to FrameCommentary, so clazz has to name FrameCommentary or
        // a subtype. The scan stops at the first equal id. An exhausted iterator leaves found
        // null, which the check below turns into the error.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((FrameCommentary) found).getId(), commentaryId));
        FrameCommentary frame = (FrameCommentary) found;
        if (frame == null) {
            throw new SeldaRixModuleException.InconsistencyPlayUseCase("not found frameId: " + commentaryId);
        }
        return frame;
    }
}
