/*
 * Holds the root layout and the Toolbar of a toolbar layout; only these two of the constructor's
 * views are kept.
 */
package app.chat.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarContainer {
    public final RelativeLayout rootLayout;
    public final Toolbar toolbar;

    public ToolbarContainer(RelativeLayout rootLayout, FrameLayout actionContainer, FrameLayout navigationContainer, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
