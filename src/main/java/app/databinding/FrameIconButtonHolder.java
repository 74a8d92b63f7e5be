/*
 * Groups a FrameLayout container, a curriculum icon view and a button, each stored once in a final
 * field and exposed without null checks.
 */
package app.databinding;

import android.widget.FrameLayout;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;

public final class FrameIconButtonHolder {

    public final FrameLayout container;

    public final CurriculumIconView iconView;

    public final Button button;

    public FrameIconButtonHolder(final FrameLayout container, final CurriculumIconView iconView, final Button button) {
        this.container = container;
        this.iconView = iconView;
        this.button = button;
    }
}
