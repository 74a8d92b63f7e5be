/*
 * Click handler that sets the fragment view model's selectEvent to null. Unlike
 * CurriculumItemClickListener, which passes a curriculum id, it sends no id at all.
 */
package app.selverix.studyprogress.curriculum;

import android.view.View;

import jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum.SelectCurriculumFragment;

public final class ClearCurriculumClickListener implements View.OnClickListener {
  public final SelectCurriculumFragment fragment;

  @Override
  public final void onClick(View view) {
    fragment.getViewModel().selectEvent.setValue(null);
  }

  public ClearCurriculumClickListener(SelectCurriculumFragment fragment) {
    this.fragment = fragment;
  }
}
