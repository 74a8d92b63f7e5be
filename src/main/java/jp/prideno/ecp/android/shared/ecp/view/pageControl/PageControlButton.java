/*
 * Adds a custom complete state to the button's drawable state while its flag is set; setComplete
 * stores the flag and refreshes the state so a selector background can restyle the button.
 */
package jp.prideno.ecp.android.shared.ecp.view.pageControl;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

import jp.studysapurienglish.everyday.R;

public class PageControlButton extends AppCompatButton {

  public static final int[] completeStateSet = {R.attr.state_complete};

  public boolean complete = false;

  public PageControlButton(Context context) {
    super(context);
  }

  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    // One extra slot is reserved because mergeDrawableStates writes the added state into free
    // space at the end of the array.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (complete) {
      mergeDrawableStates(drawableState, completeStateSet);
    }
    return drawableState;
  }

  public void setComplete(boolean complete) {
    this.complete = complete;
    refreshDrawableState();
  }

}
