/*
 * Declares the views of a learning-time result card. These are a title bar, the target time, this
 * week's hours and minutes, this training's hours, minutes and seconds with their suffix views,
 * and a container for the achieved state. No binding here writes the time values, so code holding
 * the binding sets them through these fields.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.training.CardTitleBarGravityCenterView;

public abstract class LearningTimeBaseBinding extends ViewDataBinding {

    public final LinearLayout achievedContainer;

    public final CardTitleBarGravityCenterView titleBar;

    public final TextView targetTimeText;

    public final TextView trainingHourSuffix;

    public final TextView trainingHourText;

    public final TextView trainingMinuteSuffix;

    public final TextView trainingMinuteText;

    public final TextView trainingSecondText;

    public final TextView weekHourSuffix;

    public final TextView weekHourText;

    public final TextView weekMinuteSuffix;

    public final TextView weekMinuteText;

    /**
     * Parameters are positional and most share the TextView type, so a subclass must pass them in
     * exactly this order or values land in the wrong view.
     */
    public LearningTimeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout achievedContainer, CardTitleBarGravityCenterView titleBar, TextView targetTimeText, TextView thisTimeHourLabel, TextView trainingHourSuffix, TextView trainingHourText, TextView trainingMinuteSuffix, TextView trainingMinuteText, TextView trainingSecondSuffix, TextView trainingSecondText, TextView weekHourLabel, TextView weekHourSuffix, TextView weekHourText, TextView weekMinuteSuffix, TextView weekMinuteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.achievedContainer = achievedContainer;
        this.titleBar = titleBar;
        this.targetTimeText = targetTimeText;
        this.trainingHourSuffix = trainingHourSuffix;
        this.trainingHourText = trainingHourText;
        this.trainingMinuteSuffix = trainingMinuteSuffix;
        this.trainingMinuteText = trainingMinuteText;
        this.trainingSecondText = trainingSecondText;
        this.weekHourSuffix = weekHourSuffix;
        this.weekHourText = weekHourText;
        this.weekMinuteSuffix = weekMinuteSuffix;
        this.weekMinuteText = weekMinuteText;
    }

}
