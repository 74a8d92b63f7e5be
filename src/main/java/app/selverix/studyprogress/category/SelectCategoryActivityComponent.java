/*
 * Injection entry point for SelectCategoryActivity. SelectCategoryActivityInjector casts the
 * activity's generated component to this type.
 */
package app.selverix.studyprogress.category;

import jp.prideno.ecp.android.selverix.ui.studyProgress.select.category.SelectCategoryActivity;

public interface SelectCategoryActivityComponent {
  void inject(SelectCategoryActivity activity);
}
