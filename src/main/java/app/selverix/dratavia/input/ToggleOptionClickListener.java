/*
 * Click handler that reads getOption from the fragment's view model and posts that value to its
 * dateEvent. The option is read at click time, not when the listener is built.
 */
package app.selverix.dratavia.input;

import android.view.View;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputFragment;
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;

public final class ToggleOptionClickListener implements View.OnClickListener {
  public final DrataViaInputFragment fragment;

  @Override
  public final void onClick(View view) {
    DrataViaInputViewModel model = fragment.getViewModel();
    model.getDateEvent().postValue(model.getOption());
  }

  public ToggleOptionClickListener(DrataViaInputFragment fragment) {
    this.fragment = fragment;
  }
}
