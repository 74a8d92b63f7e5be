/*
 * Declares the data-bound speed read-aloud training start card. The constructor receives thirteen
 * views, keeps the description, how-to-movie container, icon, training count, setting text, the
 * three buttons and the title as public fields, and passes the binding component, root and
 * local-field count to ViewDataBinding. The static inflate builds the concrete binding for
 * R.layout.fragment_speed_read_aloud_training_start.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;

public abstract class AbstractTrainingCardBinding extends ViewDataBinding {

    // bound views

    public final TextView descriptionTextView;

    public final LinearLayout howToMovieContainer;

    public final CurriculumIconView iconView;

    public final TextView numOfTrainingsTextView;

    public final TextView settingTextView;

    public final Button silentStartButton;

    public final Button startButton;

    public final Button stopButton;

    public final TextView titleTextView;



    /**
     * SettingCardBinding calls this with slots 1, 3, 6, 5, 7, 12, 8, 13, 2, 9, 10, 11 and 4 in
     * that order, so any reorder of these parameters must be matched there.
     */
    public AbstractTrainingCardBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , ConstraintLayout rootLayout
            , ScrollView descriptionTextScrollView
            , TextView descriptionTextView
            , AppCompatTextView earphoneTextView
            , LinearLayout howToMovieTextViewContainer
            , CurriculumIconView iconView
            , TextView numOfTrainingsTextView
            , ProgressBar progressbarContainer
            , TextView settingTextView
            , Button silentStartButton
            , Button startButton
            , Button stopButton
            , TextView titleTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionTextView = descriptionTextView;
        // The how-to-movie container argument is exposed under the shorter name
        // howToMovieContainer.
        this.howToMovieContainer = howToMovieTextViewContainer;
        this.iconView = iconView;
        this.numOfTrainingsTextView = numOfTrainingsTextView;
        this.settingTextView = settingTextView;
        this.silentStartButton = silentStartButton;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.titleTextView = titleTextView;
    }
    public static final int DEFAULT_ID = 0;

    // Static factories for R.layout.fragment_speed_read_aloud_training_start, as its callers use them.
    public static AbstractTrainingCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_speed_read_aloud_training_start, root, attachToRoot, null);
    }
}
