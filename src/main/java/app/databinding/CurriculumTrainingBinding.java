/*
 * Base data-binding class for a curriculum training screen. It holds final references to the
 * title, description, progress and footer texts, the content layout, the curriculum icon view and
 * three buttons, which a subclass supplies through the constructor. It declares no binding logic
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;

public abstract class CurriculumTrainingBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final TextView descriptionText;
    public final CurriculumIconView iconView;
    public final TextView progressText;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final TextView footerText;

    /**
     * Hands the binding component, root view and int to ViewDataBinding, whose third constructor
     * argument is its count of observed local fields. The selected views are then stored exactly
     * as given, without null checks.
     */
    public CurriculumTrainingBinding(final Object o, final View view, final int viewId, final ConstraintLayout constraintLayout, final ScrollView scrollView, final TextView titleText, final LinearLayout contentLayout, final TextView descriptionText, final CurriculumIconView iconView, final TextView progressText, final ProgressBar progressBar, final Button firstButton, final Button secondButton, final Button thirdButton, final TextView footerText) {
        super(o, view, viewId);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.progressText = progressText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.footerText = footerText;
    }
}
