/*
 * Injection entry point for SelectCategoryFragment, declaring a single inject method for its
 * fields.
 */
package app.selverix.studyprogress.category;

import jp.prideno.ecp.android.selverix.ui.studyProgress.select.category.SelectCategoryFragment;

public interface SelectCategoryFragmentComponent {
  void inject(SelectCategoryFragment fragment);
}
