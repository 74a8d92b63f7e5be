/*
 * Holds two ChoiceView references as a fixed pair, set once in the constructor; either may be
 * null.
 */
package app.databinding;

import androidx.annotation.Nullable;

import jp.prideno.ecp.android.seldarix.ui.viewparts.ChoiceView;

public final class ChoicePairHolder {
  @Nullable
  public final ChoiceView firstChoice;

  @Nullable
  public final ChoiceView secondChoice;

  public ChoicePairHolder(@Nullable ChoiceView firstChoice, @Nullable ChoiceView secondChoice) {
    this.firstChoice = firstChoice;
    this.secondChoice = secondChoice;
  }
}
