/*
 * Forwards a click on the replay control to the commentary view model as a replayEvent that
 * carries Unit.
 */
package app.speaking.commentary.callbacks;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel;
import kotlin.Unit;

public final class ReplayClickListener implements View.OnClickListener {
    public final SpeakingTrainingCommentaryFragment fragment;

    public ReplayClickListener(final SpeakingTrainingCommentaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(final View view) {
        final SpeakingTrainingCommentaryFragment fragment = this.fragment;
        // The view model is fetched from the fragment on each click instead of being held from
        // construction.
        final SpeakingTrainingCommentaryViewModel viewModel = fragment.getViewModel();

        // A click carries no data, so Unit.INSTANCE serves as the payload, and the clicked view is
        // ignored.
        final Unit clickEvent = Unit.INSTANCE;
        viewModel.replayEvent.j(clickEvent);
    }
}
