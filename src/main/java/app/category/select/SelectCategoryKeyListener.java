/*
 * Key handler for the select-category fragment that intercepts the back key and forwards it to the
 * view model's backEvent unless the view model's backKeyDisabled flag is set.
 */
package app.category.select;

import android.view.KeyEvent;
import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.SelectCategoryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.SelectCategoryViewModel;

public final class SelectCategoryKeyListener implements View.OnKeyListener {
  public final SelectCategoryFragment $fragment;

  public SelectCategoryKeyListener(SelectCategoryFragment selectCategoryFragment) {
    this.$fragment = selectCategoryFragment;
  }

  @Override
  public final boolean onKey(View view, int i, KeyEvent keyEvent) {
    SelectCategoryFragment fragment = this.$fragment;
    boolean handled;
    // Consume the back key press; only forward it while back is not disabled.
    if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
      SelectCategoryViewModel model = fragment.getViewModel();
      if (!model.backKeyDisabled) {
        model.backEvent.emit();
      }
      // Returning true even when backKeyDisabled is set swallows the press, so it is not passed on
      // for default handling.
      handled = true;
    } else {
      // Every other key, and the back key's ACTION_UP, returns false and is left to default
      // handling.
      handled = false;
    }
    return handled;
  }
}
