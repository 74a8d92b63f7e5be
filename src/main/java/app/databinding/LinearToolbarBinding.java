/*
 * Holds a root LinearLayout and a toolbar; the FrameLayout container passed to the constructor is
 * not kept.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public final class LinearToolbarBinding {
    public final LinearLayout rootLayout;

    public final Toolbar toolbar;

    public LinearToolbarBinding(LinearLayout rootView, FrameLayout container, Toolbar toolbar) {
        this.rootLayout = rootView;
        this.toolbar = toolbar;
    }
}
