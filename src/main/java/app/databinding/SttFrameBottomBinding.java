/*
 * Abstract data-binding base for a bottom control bar. It holds twelve views passed to the
 * constructor and the current record type. Six further fields give other names to six of those
 * same views, so a caller can reach one view under either name. getProgram reads mListener, and
 * setProgram forwards to the subclass's setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomOperationView;

public abstract class SttFrameBottomBinding extends ViewDataBinding {
  public static final int NONE;

  public final MaterialButton editButton;

  public final ConstraintLayout playerLayout;

  public final MaterialButton saveButton;

  public final LottieAnimationView playAnimation;

  public final LottieAnimationView recordAnimation;

  public final ImageButton leftButton;

  public final ImageButton rightButton;

  public final ConstraintLayout bottomLayout;

  public final MaterialButton nextButton;

  public final TextView labelView;

  public final Group group;

  public final ImageButton closeButton;

  /** The names SttFrameBottomOperationView reads, over the views above (bound in name order). */
  public final MaterialButton answerButton;

  public final MaterialButton giveUpButton;

  public final ImageButton recordStartButton;

  public final ImageButton recordStopButton;

  public final MaterialButton retryButton;

  public final ImageButton undoRecordButton;

  /**
   * Read back by getProgram; nothing in this class writes it.
   */
  public SttFrameBottomOperationView.RecordType mListener;

  static {
    NONE = 0;
  }

  /**
   * Every view is stored under its own name, in the order a subclass passes its mapped views.
   */
  public SttFrameBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton editButton, ConstraintLayout playerLayout, MaterialButton saveButton,
      LottieAnimationView playAnimation, LottieAnimationView recordAnimation,
      ImageButton leftButton, ImageButton rightButton, ConstraintLayout bottomLayout,
      MaterialButton nextButton, TextView labelView, Group group, ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.playerLayout = playerLayout;
    this.saveButton = saveButton;
    this.playAnimation = playAnimation;
    this.recordAnimation = recordAnimation;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.bottomLayout = bottomLayout;
    this.nextButton = nextButton;
    this.labelView = labelView;
    this.group = group;
    this.closeButton = closeButton;
    // Each alias is the same object as its source: edit is answer, save is give-up, left is record
    // start, right is record stop, next is retry, close is undo record. A call such as setEnabled
    // through either name acts on one view.
    this.answerButton = editButton;
    this.giveUpButton = saveButton;
    this.recordStartButton = leftButton;
    this.recordStopButton = rightButton;
    this.retryButton = nextButton;
    this.undoRecordButton = closeButton;
  }

  public abstract void setListener(SttFrameBottomOperationView.RecordType listener);

  /** The record type, under the name the operation view uses. */
  public SttFrameBottomOperationView.RecordType getProgram() {
    return mListener;
  }

  /**
   * setProgram only forwards, so getProgram shows the new value only if the subclass's setListener
   * writes mListener.
   */
  public void setProgram(SttFrameBottomOperationView.RecordType program) {
    setListener(program);
  }
}
