/*
 * Holds the TextWithBlankView of a layout so callers get it as a typed field; the constructor
 * stores only that view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import jp.prideno.ecp.android.seldarix.ui.viewparts.TextWithBlankView;

public final class TextWithBlankBinding {
    @NonNull
    public final TextWithBlankView textWithBlankView;

    public TextWithBlankBinding(@NonNull final View rootView, @NonNull final TextWithBlankView textWithBlankView) {
        this.textWithBlankView = textWithBlankView;
    }
}
