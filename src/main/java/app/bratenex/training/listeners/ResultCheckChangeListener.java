/*
 * Keeps a result view model's review flag in line with a checkbox or switch. It also forwards the
 * new value to the item use case. Both the view model and the fragment are fixed at construction.
 */
package app.bratenex.training.listeners;

import android.widget.CompoundButton;

import app.course.lesson.item.usecase.play.PlayItemUseCase;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.result.BrateNexTrainingItemResultViewModel;

public final class ResultCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final BrateNexTrainingItemResultViewModel viewModel;
  public final BrateNexTrainingItemFragment fragment;

  public ResultCheckChangeListener(BrateNexTrainingItemResultViewModel viewModel, BrateNexTrainingItemFragment fragment) {
    this.viewModel = viewModel;
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    BrateNexTrainingItemResultViewModel viewModel = this.viewModel;
    BrateNexTrainingItemFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // The view model is updated first, and the value sent on is read back from it through
    // isReview(), not taken from b directly.
    viewModel.setReview(b);
    BrateNexPresenter presenter = fragment.getPresenter();
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    PlayItemUseCase playItemUseCase = presenter.brateNexItem;
    // With no item use case on the presenter, only the view model changes and nothing is reported.
    if (playItemUseCase != null) {
      playItemUseCase.reviewAnswer(viewModel.isReview());
    }
  }
}
