/*
 * Click handler that starts a 200 ms integer animation from the row root's current height down to
 * 0, attaching HeightAnimationListener for each update and CollapseAnimationListener, which is
 * given the removal callback and the row position.
 */
package app.selverix.studyprogress.listeners;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveAnimationListener implements View.OnClickListener {
    public final /* synthetic */ DetailedSearchConditionViewHolder fragment;
    public final /* synthetic */ Function1 onClickRemove;
    public final /* synthetic */ int position;
    public RemoveAnimationListener(DetailedSearchConditionViewHolder fragment, Function1 onClickRemove, int position) {
        this.fragment = fragment;
        this.onClickRemove = onClickRemove;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DetailedSearchConditionViewHolder fragment = this.fragment;
        Function1 onClickRemove = this.onClickRemove;
        int position = this.position;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(onClickRemove, "$onClickRemove");
        // The start value is read at click time; a 120 px root animates from 120 to 0, and a root
        // of height 0 yields a 0 to 0 animation.
        ValueAnimator animator = ObjectAnimator.ofInt(fragment.getBinding().getRoot().getHeight(), 0);
        animator.setDuration(200L);
        animator.addUpdateListener(new HeightAnimationListener(fragment));
        animator.addListener(new CollapseAnimationListener(fragment, onClickRemove, position));
        animator.start();
    }
}
