/*
 * Keeps the views of one learning progress panel: its title, a count, a description and the panel
 * view itself.
 */
package app.reminder.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.prideno.ecp.android.zalvelin.ui.viewParts.LearningProgressPanelView;

public final class LearningProgressPanelHolder {
    public final TextView countText;
    public final TextView descriptionText;
    public final LearningProgressPanelView progressPanel;
    public final TextView titleText;

    /**
     * The title comes from the second argument and the count and description from the last two, so
     * callers must pass them in this order.
     */
    public LearningProgressPanelHolder(RelativeLayout relativeLayout, TextView textView, LearningProgressPanelView learningProgressPanelView, RelativeLayout relativeLayout2, TextView textView2, TextView textView3) {
        this.titleText = textView;
        this.progressPanel = learningProgressPanelView;
        this.countText = textView2;
        this.descriptionText = textView3;
    }
}
