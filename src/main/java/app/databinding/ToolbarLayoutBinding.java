package app.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * Holds the root layout and toolbar. Both fields are fixed at construction.
 */
public final class ToolbarLayoutBinding {
    public final RelativeLayout rootLayout;

    public final Toolbar toolbar;

    public ToolbarLayoutBinding(RelativeLayout rootView, FrameLayout container, Toolbar toolbar) {
        this.rootLayout = rootView;
        this.toolbar = toolbar;
    }
}
