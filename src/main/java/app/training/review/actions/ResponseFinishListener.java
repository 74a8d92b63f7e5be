/*
 * Reacts to a fragment result from the response item screen by moving the presenter's training to
 * the next item or ending it. It reads the finished item's descriptor from the result bundle, asks
 * the presenter for an ItemDescriptor, and lets that decide which branch runs. Results under any
 * other request key are ignored.
 */
package app.training.review.actions;

import android.os.Bundle;

import app.course.lesson.item.ItemDescriptor;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.response.ResponseTorveRiaFragment;

import androidx.fragment.app.FragmentResultListener;

public final class ResponseFinishListener implements FragmentResultListener {
  public final ResponseTorveRiaFragment fragment;

  public ResponseFinishListener(ResponseTorveRiaFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onFragmentResult(String requestKey, Bundle bundle) {
    ResponseTorveRiaFragment fragment = this.fragment;
    int requestCode = ResponseTorveRiaFragment.REQUEST_CODE;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(requestKey, "requestKey");
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    if (Intrinsics.areEqual(requestKey, "requestKeyResponseTrainingItemFragmentFinishItem")) {
      ReviewFeedbackPresenter presenter = fragment.getPresenter();
      TrainingItemDescriptor currentItemDescriptor = bundle.getParcelable("resultKeyTrainingItemDescriptor");
      // The descriptor is required: a bundle without "resultKeyTrainingItemDescriptor" fails here
      // with IllegalArgumentException instead of going on with a null item.
      if (currentItemDescriptor == null) {
        throw new IllegalArgumentException("Required value was null.".toString());
      }
      Intrinsics.checkNotNullParameter(currentItemDescriptor, "currentItemDescriptor");
      ItemDescriptor feedbackResponse = presenter.getPlayTrainingUseCase();
      // If the presenter returns null, the result is dropped and neither branch runs, so the
      // training neither advances nor ends.
      if (feedbackResponse != null) {
        // Continue with the next item, otherwise end the training.
        if (feedbackResponse.isLocked(currentItemDescriptor.itemId)) {
          // The copy keeps the same training descriptor and swaps only the item id, so a finished
          // item 3 becomes a descriptor for whatever nextItemId(3) returns.
          presenter.showNextItem(currentItemDescriptor.copy(currentItemDescriptor.getTrainingDescriptor(), feedbackResponse.nextItemId(currentItemDescriptor.itemId)));
        } else {
          presenter.commitPauseAndFinish();
        }
      }
    }
  }
}
