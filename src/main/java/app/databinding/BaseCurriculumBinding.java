/*
 * Abstract data-binding base for a training-start card. It keeps the description, title, training
 * count, icon, how-to container and title, and the start, silent start and stop buttons that
 * subclasses map from their layouts. A static inflate builds one from a fixed layout through the
 * library's internal inflation, so callers get a typed binding without a cast of their own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;

public abstract class BaseCurriculumBinding extends ViewDataBinding {
    public final android.widget.TextView descriptionTextView;
    public final android.widget.LinearLayout howToMovieTextViewContainer;
    public final android.widget.TextView howToMovieTitleTextView;
    public final CurriculumIconView iconView;
    public final android.widget.TextView numOfTrainingsTextView;
    public final jp.prideno.ecp.android.shared.ecp.view.button.Button silentStartButton;
    public final jp.prideno.ecp.android.shared.ecp.view.button.Button startButton;
    public final jp.prideno.ecp.android.shared.ecp.view.button.Button stopButton;
    public final TextView titleTextView;

    /**
     * Several parameters share a type (TextView, Button), so subclasses must keep this positional
     * order; a swap compiles and binds the wrong view.
     */
    protected BaseCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ScrollView descriptionTextScrollView
        , android.widget.TextView descriptionTextView
        , android.widget.LinearLayout howToMovieTextViewContainer
        , android.widget.TextView howToMovieTitleTextView
        , CurriculumIconView iconView
        , android.widget.TextView numOfTrainingsTextView
        , android.widget.ProgressBar progressbarContainer
        , jp.prideno.ecp.android.shared.ecp.view.button.Button silentStartButton
        , jp.prideno.ecp.android.shared.ecp.view.button.Button startButton
        , jp.prideno.ecp.android.shared.ecp.view.button.Button stopButton
        , TextView titleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTextView = descriptionTextView;
        this.howToMovieTextViewContainer = howToMovieTextViewContainer;
        this.howToMovieTitleTextView = howToMovieTitleTextView;
        this.iconView = iconView;
        this.numOfTrainingsTextView = numOfTrainingsTextView;
        this.silentStartButton = silentStartButton;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.titleTextView = titleTextView;
    }

    public static final int DEFAULT_ID = 0;

    // Static factories for R.layout.fragment_read_and_look_up_training_start, as its callers use them.
    public static BaseCurriculumBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding the data-binding mapper creates for that layout,
        // cast here to this type. That binding class must therefore extend BaseCurriculumBinding
        // or the call throws ClassCastException. With attachToRoot true, the inflated view is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_read_and_look_up_training_start, root, attachToRoot, null);
    }
}
