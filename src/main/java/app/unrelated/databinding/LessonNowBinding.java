/*
 * Declares the typed binding for the lesson-now dialog layout, exposing its close button and its
 * button for moving to the conversation screen. The subclass passes in all six views found by id,
 * but only the two buttons are kept here.
 */
package app.unrelated.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.native_camp.ui.lessonNow.AlnoTraLessonNowViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class LessonNowBinding extends ViewDataBinding {
  public static final int ZERO;

  /**
   * Set from the view the subclass maps to the close_button id.
   */
  public final Button closeButton;

  /**
   * Set from the view the subclass maps to the move_to_conversation_button id.
   */
  public final Button moveToConversationButton;

  static {
    ZERO = 0;
  }

  /**
   * The subclass's implementation stores nothing and schedules no rebind.
   */
  public abstract void setViewModel(AlnoTraLessonNowViewModel viewModel);

  public LessonNowBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout cardContainer, Button closeButton, TextView descriptionTextView, ImageView iconImageView, Button moveToConversationButton, TextView titleTextView) {
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.moveToConversationButton = moveToConversationButton;
  }

    // Static factories for R.layout.dialog_native_camp_lesson_now, as its callers use them.
    public static LessonNowBinding bind(android.view.View view) {
        // The cast holds only when the view is the root of the lesson-now dialog layout.
        return (LessonNowBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.dialog_native_camp_lesson_now);
    }
}
