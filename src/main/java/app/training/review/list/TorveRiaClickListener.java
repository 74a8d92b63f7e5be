/*
 * Handles a tap on the review list screen by asking the presenter's router to go back, with the
 * presenter's view as the screen to leave.
 */
package app.training.review.list;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.TorveRiaFragment;

public final class TorveRiaClickListener implements View.OnClickListener {
    public final TorveRiaFragment fragment;

    public TorveRiaClickListener(TorveRiaFragment torveRiaFragment) {
        this.fragment = torveRiaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // The presenter is fetched from the fragment on each click rather than stored, so it is
        // the presenter the fragment holds at tap time.
        CurriculumTorveRiaPresenter presenter = this.fragment.getPresenter();
        ReviewListRouter reviewListRouter = presenter.screenTransition;
        // Both screenTransition and view must be set before the tap. Whichever is found missing
        // first throws UninitializedPropertyAccessException naming it, and no navigation happens.
        if (reviewListRouter != null) {
            ReviewListView reviewListView = presenter.view;
            if (reviewListView != null) {
                reviewListRouter.navigateBack(reviewListView);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
    }
}
