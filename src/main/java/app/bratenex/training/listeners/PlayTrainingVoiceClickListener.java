/*
 * On click, shows the presenter's voice-state view model in Training mode, the Training
 * counterpart of the commentary handler. A click does nothing until a view model exists.
 */
package app.bratenex.training.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel;

public final class PlayTrainingVoiceClickListener implements View.OnClickListener {
  public final BrateNexTrainingItemFragment fragment;

  public PlayTrainingVoiceClickListener(BrateNexTrainingItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    BrateNexTrainingItemFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    BrateNexPresenter presenter = fragment.getPresenter();
    TrainingVoiceStateViewModel viewModel = presenter.voiceStateViewModel;
    // With no voiceStateViewModel, the click is ignored and the view is not checked.
    if (viewModel != null) {
      BrateNexView brateNexView = presenter.view;
      if (brateNexView != null) {
        brateNexView.showVoiceStateWithMode(viewModel, BrateNexView.ContentKind.Training);
      } else {
        // Reached only when the view model exists but the presenter's view was never assigned;
        // throws UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
      }
    }
  }
}
