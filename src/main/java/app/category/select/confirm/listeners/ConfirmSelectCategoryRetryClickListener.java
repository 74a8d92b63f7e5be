/*
 * Click handler for the confirm-select-category dialog's retry action; on click it emits the view
 * model's close event rather than calling saveCategory.
 */
package app.category.select.confirm.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.confirm.ConfirmSelectCategoryDialog;

public final class ConfirmSelectCategoryRetryClickListener implements View.OnClickListener {
  public final ConfirmSelectCategoryDialog $dialog;

  public ConfirmSelectCategoryRetryClickListener(ConfirmSelectCategoryDialog confirmSelectCategoryDialog) {
    this.$dialog = confirmSelectCategoryDialog;
  }

  /**
   * Behaves the same as ConfirmSelectCategoryCancelClickListener, since both only emit
   * getCloseEvent.
   */
  @Override
  public final void onClick(View view) {
    ConfirmSelectCategoryDialog dialog = this.$dialog;
    dialog.getViewModel().getCloseEvent().emit();
  }
}
