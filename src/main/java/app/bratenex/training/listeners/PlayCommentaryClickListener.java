/*
 * On click, shows the presenter's voice-state view model in Commentary mode. It does nothing when
 * no view model is set yet.
 */
package app.bratenex.training.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel;

public final class PlayCommentaryClickListener implements View.OnClickListener {
  public final BrateNexTrainingItemFragment fragment;

  public PlayCommentaryClickListener(BrateNexTrainingItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    BrateNexTrainingItemFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    BrateNexPresenter presenter = fragment.getPresenter();
    TrainingVoiceStateViewModel viewModel = presenter.voiceStateViewModel;
    // A null voiceStateViewModel makes the click a no-op; the view is checked only after the view
    // model is present.
    if (viewModel != null) {
      BrateNexView brateNexView = presenter.view;
      if (brateNexView != null) {
        brateNexView.showVoiceStateWithMode(viewModel, BrateNexView.ContentKind.Commentary);
      } else {
        // A presenter whose view was never assigned throws UninitializedPropertyAccessException
        // here, not a NullPointerException later.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
      }
    }
  }
}
