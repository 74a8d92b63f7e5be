package app.dratavia.daily.model;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyFragment;

/**
 * Hook whose implementations receive a DrataViaDailyFragment to bind into.
 */
public interface DrataViaDailyFragmentInjector {
    void bindDailyFragment(DrataViaDailyFragment drataViaDailyFragment);
}
