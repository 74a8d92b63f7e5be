/*
 * Click handler that passes DisplayCount.Five to saveTimeType on the fragment's view model.
 * SetOneRatingClickListener does the same with DisplayCount.One, and the clicked view is ignored.
 */
package app.selverix.dratavia.input;

import android.view.View;

import app.report.textbook.period.DisplayCount;
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputFragment;

public final class SetFiveRatingClickListener implements View.OnClickListener {
  public final DrataViaInputFragment fragment;

  @Override
  public final void onClick(View view) {
    fragment.getViewModel().saveTimeType(DisplayCount.Five);
  }

  public SetFiveRatingClickListener(DrataViaInputFragment fragment) {
    this.fragment = fragment;
  }
}
