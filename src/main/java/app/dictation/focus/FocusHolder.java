/*
 * Pairs a DictationInnerView with its FocusView in one holder whose two public final fields are
 * set once in the constructor and read directly afterwards.
 */
package app.dictation.focus;

import android.widget.FrameLayout;

import jp.prideno.ecp.android.dictationview.DictationInnerView;
import jp.prideno.ecp.android.dictationview.FocusView;

public final class FocusHolder {
    public final DictationInnerView innerView;
    public final FocusView focusView;

    public FocusHolder(FrameLayout frameLayout, DictationInnerView innerDictationView, FocusView focusView) {
        this.innerView = innerDictationView;
        this.focusView = focusView;
    }
}
