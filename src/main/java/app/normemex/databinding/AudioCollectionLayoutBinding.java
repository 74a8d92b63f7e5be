/*
 * Holds typed references to the views of the audio collection screen: toolbar, app bar, header
 * texts and icons, time and lesson count texts, two buttons and the track list, plus the nullable
 * view model that bindings read. A concrete subclass finds these views in the inflated tree and
 * passes them to the constructor in parameter order. It also overrides setViewModel to store the
 * model and schedule a rebind. Callers get an instance through inflate, set the view model, and
 * let the data binding runtime push LiveData values onto the views.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class AudioCollectionLayoutBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView elapsedTimeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout summaryContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView lessonCountText;
    @NonNull
    public final TextView lessonSubtitleText;
    @NonNull
    public final TextView totalTimeText;
    @NonNull
    public final TextView totalTimeSuffixText;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final Toolbar toolbar;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Views arrive in the order the subclass casts them out of its binding array. Reordering or
     * retyping a parameter here must be matched in that super call, or the casts land on the wrong
     * views. Two parameters are stored under different field names: curriculumSummaryContainer
     * goes to summaryContainer and iconView1 goes to headerIcon.
     */
    public AudioCollectionLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, TextView titleText, Button actionButton,
            ImageView iconView, TextView subtitleText, ConstraintLayout curriculumSummaryContainer,
            Space headerSpace, ImageView iconView1, TextView elapsedTimeText,
            RecyclerView recyclerView, ConstraintLayout relativeLayout,
            Button secondaryButton, TextView textView, Toolbar toolbar, TextView lessonCountText,
            TextView totalTimeText, TextView totalTimeSuffixText,
            TextView totalElapsedTimeMinuteSuffixText, TextView lessonSubtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.summaryContainer = curriculumSummaryContainer;
        this.headerIcon = iconView1;
        this.elapsedTimeText = elapsedTimeText;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
        this.lessonCountText = lessonCountText;
        this.totalTimeText = totalTimeText;
        this.totalTimeSuffixText = totalTimeSuffixText;
        this.lessonSubtitleText = lessonSubtitleText;
    }

    /**
     * The implementation stores the model in mViewModel and marks it changed, so the next binding
     * pass re-reads every LiveData from it. With a null model every bound value falls back to its
     * default.
     */
    public abstract void setViewModel(
            @Nullable jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel viewModel);

    /**
     * Written by setViewModel and read once at the start of each binding pass.
     */
    @Nullable
    public jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel mViewModel;

    // Static factories for R.layout.fragment_audio_collection, as its callers use them.
    public static AudioCollectionLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_audio_collection, root, attachToRoot, null);
    }
}
