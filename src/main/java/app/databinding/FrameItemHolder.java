/*
 * Pairs a FrameLayout root with a ProgressBarBinding built over its child view with id item.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import jp.studysapurienglish.everyday.R;

import app.ui.databinding.ProgressBarBinding;
import app.ui.databinding.ProgressBarBindingImpl;

public final class FrameItemHolder {
    public final FrameLayout frameLayout;
    public final ProgressBarBinding item;

    public FrameItemHolder(FrameLayout framelayout, FrameLayout progressVisibility, ProgressBarBinding item) {
        this.frameLayout = framelayout;
        this.item = item;
    }

    /** Binds a layout whose root FrameLayout includes binding_progressbar under the id item. */
    public static FrameItemHolder bind(View root) {
        FrameLayout frame = (FrameLayout) root;
        // The cast throws ClassCastException if root is not a FrameLayout; the root is passed
        // twice, and the progress bar binding gets a null component.
        return new FrameItemHolder(frame, frame, new ProgressBarBindingImpl(null, frame.findViewById(R.id.item)));
    }
}
