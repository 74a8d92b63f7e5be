/*
 * Click handler for the confirm-select-category dialog's cancel action: it emits the dialog view
 * model's close event and does not save anything.
 */
package app.category.select.confirm.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.confirm.ConfirmSelectCategoryDialog;

public final class ConfirmSelectCategoryCancelClickListener implements View.OnClickListener {
  public final ConfirmSelectCategoryDialog $dialog;

  public ConfirmSelectCategoryCancelClickListener(ConfirmSelectCategoryDialog confirmSelectCategoryDialog) {
    this.$dialog = confirmSelectCategoryDialog;
  }

  /**
   * The clicked view is not used, and closing is left to whatever observes getCloseEvent.
   */
  @Override
  public final void onClick(View view) {
    ConfirmSelectCategoryDialog dialog = this.$dialog;
    dialog.getViewModel().getCloseEvent().emit();
  }
}
