package app.databinding;

import androidx.annotation.NonNull;

import jp.prideno.ecp.android.seldarix.ui.viewparts.ChoiceView;

/**
 * A plain holder for two ChoiceView instances, with no binding logic.
 */
public final class ChoicePairBinding2 {
  @NonNull
  public final ChoiceView firstChoice;

  @NonNull
  public final ChoiceView secondChoice;

  public ChoicePairBinding2(@NonNull ChoiceView firstChoice, @NonNull ChoiceView secondChoice) {
    this.firstChoice = firstChoice;
    this.secondChoice = secondChoice;
  }
}
