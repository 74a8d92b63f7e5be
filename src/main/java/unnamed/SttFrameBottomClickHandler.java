/*
 * Click callback for an SttFrameBottomOperationView that forwards each click to one method of the
 * view's Listener, chosen by kind. Kind 0 calls onRetry, 1 onRecordStop, 2 onAnswer, 3
 * onRecordStart, 4 onGiveUp and 5 onUndoRecord. The clicked View is only checked for null. Any
 * other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomOperationView;

public final class SttFrameBottomClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Cast to SttFrameBottomOperationView on every click.
     */
    public final Object view;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
            // The listener is read at click time, so a listener set after this handler was created
            // still receives the click.
            SttFrameBottomOperationView.Listener listener = ((SttFrameBottomOperationView) this.view).listener;
            // With no listener set, the click does nothing but still returns Unit.
            if (listener != null) {
                listener.onRetry();
            }
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
            SttFrameBottomOperationView.Listener listener2 = ((SttFrameBottomOperationView) this.view).listener;
            if (listener2 != null) {
                listener2.onRecordStop();
            }
            return kotlin.Unit.INSTANCE;
        } else if (i == 2) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
            // Same lookup pattern as the other kinds: the listener is read fresh on each click and
            // skipped when it is null.
            SttFrameBottomOperationView.Listener listener3 = ((SttFrameBottomOperationView) this.view).listener;
            if (listener3 != null) {
                listener3.onAnswer();
            }
            return kotlin.Unit.INSTANCE;
        } else if (i == 3) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
            SttFrameBottomOperationView.Listener listener4 = ((SttFrameBottomOperationView) this.view).listener;
            if (listener4 != null) {
                listener4.onRecordStart();
            }
            return kotlin.Unit.INSTANCE;
        } else if (i == 4) {
            // Each kind first checks the clicked View for null, then reads the listener.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
            SttFrameBottomOperationView.Listener listener5 = ((SttFrameBottomOperationView) this.view).listener;
            if (listener5 != null) {
                listener5.onGiveUp();
            }
            return kotlin.Unit.INSTANCE;
        } else if (i == 5) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
            SttFrameBottomOperationView.Listener listener6 = ((SttFrameBottomOperationView) this.view).listener;
            if (listener6 != null) {
                listener6.onUndoRecord();
            }
            return kotlin.Unit.INSTANCE;
        } else {
            // Kinds outside 0 to 5 reach this point.
            throw null;
        }
    }

    public SttFrameBottomClickHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.view = obj;
    }
}
