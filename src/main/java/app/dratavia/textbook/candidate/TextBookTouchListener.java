/*
 * On every touch event the view receives, signals the register view model's focusRequest through
 * emit.
 */
package app.dratavia.textbook.candidate;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterFragment;

public final class TextBookTouchListener implements View.OnTouchListener {
    public final TextBookRegisterFragment fragment;

    public TextBookTouchListener(TextBookRegisterFragment textBookRegisterFragment) {
        this.fragment = textBookRegisterFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TextBookRegisterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().focusRequest.emit();
        // Returning true marks the event as consumed, so the view's own touch handling, including
        // its normal click and focus behaviour, does not receive it.
        return true;
    }
}
