/*
 * Abstract binding that exposes a title text and a container frame layout from its root view;
 * subclasses pass the mapped views to the constructor, which keeps these two as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UsageGuideBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout containerLayout;


    public static final int bindingVersion = 0;

    public UsageGuideBinding(Object o, View root,
                             int localFieldCount,
                             TextView titleText,
                             FrameLayout containerLayout,
                             LinearLayout more) {
        super(o, root, localFieldCount);

        this.titleText = titleText;
        this.containerLayout = containerLayout;
    }
}
