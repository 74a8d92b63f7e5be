/*
 * Declares the typed view fields for the layout inflated from fragment_shadowing_training_start,
 * on top of the data binding base class. A subclass passes every view by position, and this
 * constructor keeps ten of them in final fields. inflate lets the data binding library build the
 * concrete binding for that layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;

/**
 * Abstract base that holds a curriculum list item's views. A subclass supplies them from the
 * inflated layout.
 */
public abstract class FragmentShadowingTrainingStartBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatTextView settingNoteView;
    @NonNull
    public final LinearLayout howToMovieTextViewContainer;
    @NonNull
    public final CurriculumIconView iconView;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView settingTextView;
    @NonNull
    public final Button silentStartButton;
    @NonNull
    public final Button startButton;
    @NonNull
    public final Button stopButton;
    @NonNull
    public final TextView countText;

    static {
        // Assigned here rather than inline, so the value 0 is read at run time instead of being
        // copied into callers.
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are positional. Four TextViews, one AppCompatTextView and three Buttons share
     * types, so a swapped argument compiles but binds the wrong view.
     */
    public FragmentShadowingTrainingStartBinding(@NonNull Object component, @NonNull View root, int layoutid
            , @NonNull ConstraintLayout cur
            , @NonNull ScrollView root2
            , @NonNull TextView tv
            , @NonNull AppCompatTextView tv2
            , @NonNull LinearLayout ll
            , @NonNull CurriculumIconView iv
            , @NonNull TextView tv3
            , @NonNull ProgressBar pb
            , @NonNull TextView tv4
            , @NonNull Button btn
            , @NonNull Button btn2
            , @NonNull Button btn3
            , @NonNull TextView tv5

    ) {
        super(component, root, layoutid);
        // Position decides each field: tv is subtitleText, tv3 is durationText, tv4 is
        // settingTextView and tv5 is countText, while tv2, the only AppCompatTextView, becomes
        // settingNoteView.
        this.subtitleText = tv;
        this.settingNoteView = tv2;
        this.howToMovieTextViewContainer = ll;
        this.iconView = iv;
        this.durationText = tv3;
        this.settingTextView = tv4;
        // btn, btn2 and btn3 map to silentStartButton, startButton and stopButton, in that order.
        this.silentStartButton = btn;
        this.startButton = btn2;
        this.stopButton = btn3;
        this.countText = tv5;

    }

    public static FragmentShadowingTrainingStartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. With a null root, attachToRoot has no effect, as with
        // LayoutInflater, and the caller attaches the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_shadowing_training_start, root, attachToRoot, null);
    }
}
