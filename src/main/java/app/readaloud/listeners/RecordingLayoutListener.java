/*
 * Runs after each layout pass. It works out where the recording wave and the recording image
 * belong and writes those offsets into the fragment's RecordingControls. Each anchor position is
 * found by adding the getLeft and getTop values of nested views, then taking the anchor's measured
 * centre. Half the configured size is then subtracted, so the drawn square is centred on that
 * point.
 */
package app.readaloud.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.MileZaTrainingFragment;
import jp.studysapurienglish.everyday.R;

public final class RecordingLayoutListener
    implements ViewTreeObserver.OnGlobalLayoutListener {
  public final MileZaTrainingFragment fragment;

  public RecordingLayoutListener(MileZaTrainingFragment fragment) {
    this.fragment = fragment;
  }

  // Places the recording wave and the recording image so that each is centred on its anchor view.
  @Override public final void onGlobalLayout() {
    View view = fragment.getView();
    // getView returns null before the fragment's view exists or after it is destroyed, and in that
    // case nothing is updated.
    if (view != null) {
      RecordingControls recordingControls = fragment.animationHelper;
      Context context = fragment.requireContext();
      int waveSize = context.getResources().getDimensionPixelSize(R.dimen.recording_wave_size);
      View innerContainer = view.findViewById(R.id.inner_container);
      View cardContainer = view.findViewById(R.id.card_container);
      View cautionContainer = view.findViewById(R.id.recording_caution_container);
      View cautionInnerContainer = view.findViewById(R.id.recording_caution_inner_container);
      View anchorView = view.findViewById(R.id.recording_anchor_view);
      // getLeft is measured from a view's direct parent. Adding up the chain places the anchor in
      // the outer container's coordinates, but only while each listed view stays the direct parent
      // of the next.
      int anchorLeft = innerContainer.getLeft() + cardContainer.getLeft()
          + cautionContainer.getLeft() + cautionInnerContainer.getLeft() + anchorView.getLeft();
      // This uses integer division. An anchor 45 px wide at left 100 gives a centre of 22 + 100 =
      // 122, not 122.5.
      float anchorCenterX = anchorView.getMeasuredWidth() / 2 + anchorLeft;
      int anchorTop = innerContainer.getTop() + cardContainer.getTop()
          + cautionContainer.getTop() + cautionInnerContainer.getTop() + anchorView.getTop();
      float anchorCenterY = anchorView.getMeasuredHeight() / 2 + anchorTop;
      // waveSize / 2 also truncates before the float conversion. A size of 49 gives 24, so with a
      // centre of 122 the wave left is 98.
      float halfWaveSize = waveSize / 2;
      recordingControls.waveLeft = (int) (anchorCenterX - halfWaveSize);
      recordingControls.waveTop = (int) (anchorCenterY - halfWaveSize);
      int imageSize = context.getResources().getDimensionPixelSize(R.dimen.recording_image_max_size);
      View buttonContainer = view.findViewById(R.id.recorder_button_container);
      View recorderButton = view.findViewById(R.id.recorder_button);
      // Only two levels are added here, so the button centre is relative to the recorder button
      // container's parent.
      int buttonLeft = buttonContainer.getLeft() + recorderButton.getLeft();
      float buttonCenterX = recorderButton.getMeasuredWidth() / 2 + buttonLeft;
      int buttonTop = buttonContainer.getTop() + recorderButton.getTop();
      float buttonCenterY = recorderButton.getMeasuredHeight() / 2 + buttonTop;
      float halfImageSize = imageSize / 2;
      recordingControls.setImageLeft((int) (buttonCenterX - halfImageSize));
      recordingControls.setImageTop((int) (buttonCenterY - halfImageSize));
    }
  }
}
