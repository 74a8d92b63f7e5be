/*
 * Click handler that sets the fragment view model's selectEvent to null. Unlike
 * CategoryItemClickListener, which passes a category id, it sends no id at all.
 */
package app.selverix.studyprogress.category;

import android.view.View;

import jp.prideno.ecp.android.selverix.ui.studyProgress.select.category.SelectCategoryFragment;

public final class ClearCategoryClickListener implements View.OnClickListener {
  public final SelectCategoryFragment fragment;

  @Override
  public final void onClick(View view) {
    fragment.getViewModel().selectEvent.setValue(null);
  }

  public ClearCategoryClickListener(SelectCategoryFragment fragment) {
    this.fragment = fragment;
  }
}
