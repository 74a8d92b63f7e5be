/*
 * Abstract data binding that only holds three views of a layout: a background view, a frame
 * container and a title text. The concrete binding's constructor hands them in, and obj and
 * localFieldCount pass straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {
    public final View backgroundView;
    public final FrameLayout frameContainer;
    public final TextView titleText;

    public BaseContentBinding(Object obj, View view, int localFieldCount, View view2, FrameLayout frameLayout, TextView textView) {
        super(obj, view, localFieldCount);
        this.backgroundView = view2;
        this.frameContainer = frameLayout;
        this.titleText = textView;
    }
}
