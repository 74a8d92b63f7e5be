package app.dratavia.pager;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.DrataViaViewerFragment;

/**
 * Hook whose implementations receive a DrataViaViewerFragment to bind into.
 */
public interface DrataViaViewerFragmentInjector {
    void bindViewerFragment(DrataViaViewerFragment drataViaViewerFragment);
}
