/*
 * On click, tells the view held by the fragment's presenter to show its error state; the clicked
 * view is not used.
 */
package app.ixdetro.result.ui;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.IxdeTroResultFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewClickListener implements View.OnClickListener {
    public final IxdeTroResultFragment fragment;

    public ReviewClickListener(IxdeTroResultFragment ixdeTroResultFragment) {
        this.fragment = ixdeTroResultFragment;
    }

    @Override
    public final void onClick(View view) {
        IxdeTroResultFragment ixdeTroResultFragment = this.fragment;
        int i2 = IxdeTroResultFragment.INITIAL_INDEX;
        // The fragment must be non-null, and its presenter must already have a view, when the
        // click arrives.
        Intrinsics.checkNotNullParameter(ixdeTroResultFragment, "this$0");
        IxdeTroResultView ixdeTroResultView = ixdeTroResultFragment.presenter.view;
        if (ixdeTroResultView != null) {
            ixdeTroResultView.showError();
        } else {
            // A null presenter view throws as an uninitialized "view" property, so nothing is
            // shown.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
