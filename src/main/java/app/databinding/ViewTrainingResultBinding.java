/*
 * Abstract base for the result-card binding. A subclass maps views from its layout and passes
 * them, with the binding component, root view and field count, to the constructor. The base keeps
 * twenty-two of the views as public final fields and has no variable, setter or binding pass of
 * its own. All dirty tracking and rebinding therefore live in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.training.CardTitleBarGravityCenterView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CorrectRateBarView;

/**
 * Result card views with no variable, so subclasses bind nothing beyond these fields.
 */
public abstract class ViewTrainingResultBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;

    public final CorrectRateBarView correctRateBar;

    public final TextView titleText;

    /**
     * leftTitleBar and rightTitleBar share a type, so argument order alone decides which bar lands
     * in each field.
     */
    public final CardTitleBarGravityCenterView leftTitleBar;

    public final CardTitleBarGravityCenterView rightTitleBar;

    /**
     * iconView and scoreText are adjacent fields, but the constructor takes wasteLayout between
     * them. Their argument positions therefore differ by two: iconView is the ninth argument and
     * scoreText the eleventh.
     */
    public final ImageView iconView;

    public final TextView scoreText;

    public final TextView rateText;

    public final TextView timeText;

    /**
     * lessonText and statsLayout are also split by detailText in the argument list.
     */
    public final TextView lessonText;

    public final LinearLayout statsLayout;

    public final TextView correctCountText;

    public final TextView wrongCountText;

    public final TextView totalCountText;

    public final TextView accuracyText;

    public final TextView streakText;

    public final TextView elapsedText;

    /**
     * bonusText and pointsText are split by alternativeWasteLayout in the same way, so pointsText
     * is the twenty-fifth argument, not the twenty-fourth.
     */
    public final TextView bonusText;

    public final TextView pointsText;

    public final TextView rankText;

    public final TextView messageText;

    public final TextView footerText;

    /**
     * Twenty-eight positional view arguments, most of them TextView. Swapping two of the same type
     * still compiles but wires the wrong view to a field, so callers must pass them in exactly
     * this order. wasteLayout, detailText and alternativeWasteLayout sit between stored ones and
     * must keep their places.
     */
    public ViewTrainingResultBinding(
            final Object component,
            final View   view,
            final int    i,
            final LinearLayout headerLayout,
            final CorrectRateBarView correctRateBar,
            final TextView titleText,
            final CardTitleBarGravityCenterView leftTitleBar,
            final CardTitleBarGravityCenterView rightTitleBar,
            final ImageView iconView,
            final LinearLayout wasteLayout,
            final TextView scoreText,
            final TextView rateText,
            final TextView timeText,
            final TextView lessonText,
            final TextView detailText,
            final LinearLayout statsLayout,
            final TextView correctCountText,
            final TextView wrongCountText,
            final TextView totalCountText,
            final TextView accuracyText,
            final TextView streakText,
            final TextView elapsedText,
            final TextView bonusText,
            final LinearLayout alternativeWasteLayout,
            final TextView pointsText,
            final TextView rankText,
            final TextView messageText,
            final TextView footerText) {

        // i is the number of observable fields the superclass tracks.
        super(component, view, i);

        // No argument is checked for null. A null view is stored as given and fails only when a
        // caller later uses that field.
        this.headerLayout = headerLayout;

        this.correctRateBar = correctRateBar;

        this.titleText = titleText;

        this.leftTitleBar = leftTitleBar;

        this.rightTitleBar = rightTitleBar;

        this.iconView = iconView;

        this.scoreText = scoreText;

        this.rateText = rateText;

        this.timeText = timeText;

        this.lessonText = lessonText;

        this.statsLayout = statsLayout;

        this.correctCountText = correctCountText;

        this.wrongCountText = wrongCountText;

        this.totalCountText = totalCountText;

        this.accuracyText = accuracyText;

        this.streakText = streakText;

        this.elapsedText = elapsedText;

        this.bonusText = bonusText;

        this.pointsText = pointsText;

        this.rankText = rankText;

        this.messageText = messageText;

        this.footerText = footerText;
    }
}
