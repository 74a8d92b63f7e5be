/*
 * Click handler that calls saveSession on the fragment's view model, fetched through getViewModel
 * on every click; the clicked view is ignored.
 */
package app.selverix.dratavia.input;

import android.view.View;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputFragment;

public final class ClearInputClickListener implements View.OnClickListener {
  public final DrataViaInputFragment fragment;

  @Override
  public final void onClick(View view) {
    fragment.getViewModel().saveSession();
  }

  public ClearInputClickListener(DrataViaInputFragment fragment) {
    this.fragment = fragment;
  }
}
