/*
 * Holds direct references to the views of one curriculum item row. The constructor stores its
 * arguments in final fields, and getRoot returns the frame that contains them.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;

import app.ui.databinding.ProgressBarBinding;

public final class CurriculumItemBinding {
    public final FrameLayout rootLayout;

    public final Button endButton;

    public final CurriculumIconView iconView;

    public final ProgressBarBinding progressbarBinding;

    public final Button subtitleOffStartButton;

    public final Button subtitleOnStartButton;

    public final TextView trainingStartDescriptionText;

    public final TextView trainingStartTitleText;

    /**
     * Fields are filled by argument position, whatever the parameter is called. The second
     * argument becomes endButton, the fifth subtitleOffStartButton and the sixth
     * subtitleOnStartButton. The eighth becomes trainingStartDescriptionText and the ninth
     * trainingStartTitleText. buttonContainer is accepted but stored in no field.
     */
    public CurriculumItemBinding(FrameLayout rootLayout, Button firstButton, CurriculumIconView iconView, ProgressBarBinding content, Button nextButton, Button retryButton, LinearLayout buttonContainer, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.endButton = firstButton;
        this.iconView = iconView;
        this.progressbarBinding = content;
        this.subtitleOffStartButton = nextButton;
        this.subtitleOnStartButton = retryButton;
        this.trainingStartDescriptionText = titleText;
        this.trainingStartTitleText = subtitleText;
    }

    public FrameLayout getRoot() {
        return rootLayout;
    }
}
