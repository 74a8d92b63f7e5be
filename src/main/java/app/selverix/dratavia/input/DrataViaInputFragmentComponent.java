package app.selverix.dratavia.input;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputFragment;

/**
 * Injection entry point for the fields of DrataViaInputFragment.
 */
public interface DrataViaInputFragmentComponent {

  void inject(DrataViaInputFragment fragment);
}
