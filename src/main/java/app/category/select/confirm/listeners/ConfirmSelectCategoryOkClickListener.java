/*
 * Click handler for the confirm-select-category dialog's OK action: each click calls saveCategory
 * on the dialog's view model.
 */
package app.category.select.confirm.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.confirm.ConfirmSelectCategoryDialog;

public final class ConfirmSelectCategoryOkClickListener implements View.OnClickListener {
  public final ConfirmSelectCategoryDialog $dialog;

  public ConfirmSelectCategoryOkClickListener(ConfirmSelectCategoryDialog confirmSelectCategoryDialog) {
    this.$dialog = confirmSelectCategoryDialog;
  }

  /**
   * Every click calls saveCategory again, because this listener keeps no state of its own.
   */
  @Override
  public final void onClick(View view) {
    ConfirmSelectCategoryDialog dialog = this.$dialog;
    dialog.getViewModel().saveCategory();
  }
}
