/*
 * Copies the focus state of the watched view into the register view model's isSubmittable field,
 * so gaining focus sets it true and losing focus sets it false.
 */
package app.dratavia.textbook.candidate;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterFragment;

public final class TextBookFocusChangeListener implements View.OnFocusChangeListener {
    public final TextBookRegisterFragment fragment;

    public TextBookFocusChangeListener(TextBookRegisterFragment textBookRegisterFragment) {
        this.fragment = textBookRegisterFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TextBookRegisterFragment fragment = this.fragment;
        // Throws NullPointerException when the listener was built without a fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().isSubmittable.setValue(hasFocus);
    }
}
