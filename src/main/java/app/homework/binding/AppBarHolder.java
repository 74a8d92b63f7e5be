/*
 * Keeps the app bar's LinearLayout and Toolbar as final public references, set once by the
 * constructor for callers to read.
 */
package app.homework.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public final class AppBarHolder {
    public final LinearLayout linearLayout;
    public final Toolbar toolbar;

    public AppBarHolder(
            LinearLayout linearLayout,
            FrameLayout frameLayout,
            Toolbar toolbar)
    {
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
    }
}
