/*
 * Abstract data-binding class for a coach status layout. It holds the CoachPlan being shown and
 * final references to the containers and text views that a concrete binding passes up from its
 * constructor. It leaves setCoachPlan to that subclass, which stores the plan and schedules a
 * rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.counseling.SettingsViewModel;

public abstract class CoachBaseBinding extends ViewDataBinding {

    /**
     * Last plan handed to setCoachPlan; executeBindings reads it, and it may be null.
     */
    public SettingsViewModel.CoachPlan viewData;

    public final RelativeLayout coachStatusContainer;

    public final LinearLayout rootLayout;

    public final RelativeLayout counselingSheetContainer;

    public final RelativeLayout howToCoachContainer;

    public final TextView statusView;

    public CoachBaseBinding(Object obj, View view, int i, RelativeLayout coachStatusContainer2, LinearLayout linearLayout, RelativeLayout counselingSheetContainer2, TextView textView, RelativeLayout howToCoachContainer2, TextView statusText) {
        super(obj, view, i);
        this.coachStatusContainer = coachStatusContainer2;
        this.rootLayout = linearLayout;
        this.counselingSheetContainer = counselingSheetContainer2;
        this.howToCoachContainer = howToCoachContainer2;
        this.statusView = statusText;
    }

    public abstract void setCoachPlan(SettingsViewModel.CoachPlan coachPlan);
}
