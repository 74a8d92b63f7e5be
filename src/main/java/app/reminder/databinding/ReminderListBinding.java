/*
 * Holds the reminder list screen's root layout, its button and its recycler view, each assigned
 * once in the constructor so callers can reach them without further lookups.
 */
package app.reminder.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public final class ReminderListBinding {
    public final Button button;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;

    public ReminderListBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, Button button, RecyclerView recyclerView) {
        this.rootLayout = relativeLayout;
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
