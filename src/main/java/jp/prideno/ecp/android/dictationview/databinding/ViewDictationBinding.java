/*
 * Holds typed references to the root frame and its two children, the DictationInnerView grid and
 * the FocusView frame, so callers look each view up once. Instances come only from bind, which
 * takes an already inflated view_dictation root.
 */
package jp.prideno.ecp.android.dictationview.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import jp.prideno.ecp.android.dictationview.DictationInnerView;
import jp.prideno.ecp.android.dictationview.FocusView;
import jp.studysapurienglish.everyday.R;

/**
 * View binding for view_dictation: the letter grid and the focus frame drawn over it.
 */
public final class ViewDictationBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final DictationInnerView dictationInnerView;
    @NonNull
    public final FocusView focusView;

    private ViewDictationBinding(@NonNull FrameLayout root, @NonNull DictationInnerView dictationInnerView,
                                 @NonNull FocusView focusView) {
        this.root = root;
        this.dictationInnerView = dictationInnerView;
        this.focusView = focusView;
    }

    @NonNull
    public static ViewDictationBinding bind(@NonNull View rootView) {
        return new ViewDictationBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.dictation_inner_view), rootView.findViewById(R.id.focus_view));
    }
}
