/*
 * Stores the LinearLayout and Toolbar of an app bar layout as final public fields, which the
 * constructor assigns once and callers then only read.
 */
package app.homework.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public final class AppBarLayoutHolder {
    public final LinearLayout linearLayout;
    public final Toolbar toolbar;

    public AppBarLayoutHolder(
            LinearLayout linearLayout,
            FrameLayout toolbarLayout,
            Toolbar toolbar)
    {
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
    }
}
