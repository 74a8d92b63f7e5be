/*
 * Wraps the root ChoiceView of one layout. inflate creates it and can add it to a parent, and
 * getRoot returns firstChoice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import jp.prideno.ecp.android.seldarix.ui.viewparts.ChoiceView;
import jp.studysapurienglish.everyday.R;

public final class ViewShortSentenceBlankTrainingGiveupChoiceBinding {
  @NonNull
  public final ChoiceView firstChoice;

  @NonNull
  public final ChoiceView secondChoice;

  public ViewShortSentenceBlankTrainingGiveupChoiceBinding(@NonNull ChoiceView firstChoice, @NonNull ChoiceView secondChoice) {
    this.firstChoice = firstChoice;
    this.secondChoice = secondChoice;
  }

  @NonNull
  public ChoiceView getRoot() {
    return firstChoice;
  }

  /**
   * The layout's root is the ChoiceView itself, so both fields hold that one view.
   */
  @NonNull
  public static ViewShortSentenceBlankTrainingGiveupChoiceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. The result is then the ChoiceView itself, with
    // LayoutParams built from parent, rather than the parent, which would fail the cast.
    ChoiceView root = (ChoiceView) inflater.inflate(R.layout.view_short_sentence_blank_training_giveup_choice, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return new ViewShortSentenceBlankTrainingGiveupChoiceBinding(root, root);
  }
}
