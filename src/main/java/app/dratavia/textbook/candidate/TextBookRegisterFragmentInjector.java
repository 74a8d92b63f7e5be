/*
 * Hook whose implementations receive a TextBookRegisterFragment to bind into.
 */
package app.dratavia.textbook.candidate;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterFragment;

public interface TextBookRegisterFragmentInjector {
    void bindRegisterFragment(TextBookRegisterFragment textBookRegisterFragment);
}
