package app.selverix.dratavia;

import jp.prideno.ecp.android.selverix.ui.drataVia.DrataViaFragment;

/**
 * Injection entry point for the fields of DrataViaFragment.
 */
public interface DrataViaFragmentComponent {

  void inject(DrataViaFragment fragment);
}
