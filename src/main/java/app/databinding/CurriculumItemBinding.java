package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;

import app.ui.databinding.ProgressBarBinding;

/**
 * Fixed references into one curriculum item layout; content is a nested binding rather than a
 * plain view.
 */
public final class CurriculumItemBinding {
    public final FrameLayout rootLayout;

    public final Button firstButton;

    public final CurriculumIconView iconView;

    public final ProgressBarBinding content;

    public final Button nextButton;

    public final Button retryButton;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * firstButton, nextButton and retryButton share a type, so swapping them in a call still
     * compiles; keep the argument order exact.
     */
    public CurriculumItemBinding(FrameLayout rootLayout, Button firstButton, CurriculumIconView iconView, ProgressBarBinding content, Button nextButton, Button retryButton, LinearLayout buttonContainer, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.iconView = iconView;
        this.content = content;
        this.nextButton = nextButton;
        this.retryButton = retryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
