/*
 * Handles the finish result from the BrateNex item screen and either shows the next item through
 * the FeedbackPresenter or finishes the training. The finished item's descriptor comes from the
 * result bundle, and the presenter's ItemDescriptor picks the branch. Only the BrateNex finish
 * request key is acted on; any other key is ignored.
 */
package app.training.review.summary;

import android.os.Bundle;

import app.course.lesson.item.ItemDescriptor;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.brateNex.BrateNexTorveRiaFragment;

import androidx.fragment.app.FragmentResultListener;

public final class BrateNexFinishListener implements FragmentResultListener {
  public final BrateNexTorveRiaFragment fragment;

  public BrateNexFinishListener(BrateNexTorveRiaFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onFragmentResult(String requestKey, Bundle bundle) {
    BrateNexTorveRiaFragment fragment = this.fragment;
    int unusedFlag = BrateNexTorveRiaFragment.unusedFlag;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(requestKey, "requestKey");
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    if (Intrinsics.areEqual(requestKey, "requestKeyBrateNexTrainingItemFragmentFinishItem")) {
      FeedbackPresenter presenter = fragment.getPresenter();
      TrainingItemDescriptor currentItemDescriptor = bundle.getParcelable("resultKeyTrainingItemDescriptor");
      // A result bundle lacking the descriptor ends here with IllegalArgumentException, so neither
      // showItem nor finishTraining runs.
      if (currentItemDescriptor == null) {
        throw new IllegalArgumentException("Required value was null.".toString());
      }
      Intrinsics.checkNotNullParameter(currentItemDescriptor, "currentItemDescriptor");
      ItemDescriptor playTrainingUseCase = presenter.getItemDescriptor();
      // A null ItemDescriptor from the presenter makes the whole result a no-op.
      if (playTrainingUseCase != null) {
        // Continue with the next item, otherwise end the training.
        if (playTrainingUseCase.isLocked(currentItemDescriptor.itemId)) {
          // Only the item id changes: the new descriptor reuses the current training descriptor
          // with nextItemId applied to the finished id.
          presenter.showItem(currentItemDescriptor.copy(currentItemDescriptor.getTrainingDescriptor(), playTrainingUseCase.nextItemId(currentItemDescriptor.itemId)));
        } else {
          presenter.finishTraining();
        }
      }
    }
  }
}
