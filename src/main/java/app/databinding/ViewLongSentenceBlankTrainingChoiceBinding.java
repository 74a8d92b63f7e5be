/*
 * Holds the two IndexChoiceView options of a long-sentence blank question. The constructor stores
 * them once, and the final fields are never replaced.
 */
package app.databinding;

import androidx.annotation.NonNull;

import jp.prideno.ecp.android.seldarix.ui.viewparts.IndexChoiceView;

/**
 * Holds the two choice views. Neither may be null.
 */
public final class ViewLongSentenceBlankTrainingChoiceBinding {
  public final IndexChoiceView firstChoice;

  public final IndexChoiceView secondChoice;

  public ViewLongSentenceBlankTrainingChoiceBinding(
      @NonNull IndexChoiceView firstChoice,
      @NonNull IndexChoiceView secondChoice) {
    this.firstChoice = firstChoice;
    this.secondChoice = secondChoice;
  }
}
