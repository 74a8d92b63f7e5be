/*
 * Abstract binding for the play-audio-collection screen. It holds references to the layout's views
 * plus the view model whose LiveData a subclass pushes into those views. The static inflate method
 * inflates the layout through ViewDataBinding.inflateInternal, which yields the concrete binding.
 * The constructor only stores the views it is given, so they must already be resolved from the
 * inflated layout. Callers then hand over the model through setViewModel, which the subclass turns
 * into a scheduled rebind.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel;
import jp.prideno.ecp.android.trainingautolistening.ui.toolbar.NormeMexToolbar;

public abstract class PlayAudioCollectionBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Public and non-final so the subclass's setViewModel can assign it; while it is null the
     * subclass binds every view to its default value (0, false or null).
     */
    public PlayAudioCollectionViewModel viewModel;
    @NonNull
    public final FrameLayout downloadContainer;
    @NonNull
    public final Button finishButton;
    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final ImageButton speedDownButton;
    @NonNull
    public final ProgressBar downloadProgress;
    @NonNull
    public final TextView downloadText;
    @NonNull
    public final FrameLayout trackContainer;
    @NonNull
    public final ImageView artwork;
    @NonNull
    public final RecyclerView playlist;
    @NonNull
    public final NormeMexToolbar toolbar;
    @NonNull
    public final TextView voiceSpeedLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. Null is accepted and
     * clears the bound values on the next pass.
     */
    public abstract void setViewModel(@Nullable PlayAudioCollectionViewModel viewModel);

    // Static factory for R.layout.fragment_play_audio_collection, as its callers use it.
    public static PlayAudioCollectionBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component is passed, and attachToRoot decides whether the inflated view
        // is added to root or only uses root for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_play_audio_collection, root, attachToRoot, null);
    }


    /**
     * The parameter order must match the order in which the subclass passes the resolved views.
     * Several arguments share a type (ImageButton, TextView, FrameLayout), so swapping two of them
     * would compile but bind the wrong widget.
     */
    public PlayAudioCollectionBindingBase(
            Object _bindingComponent, 
            View _root, 
            int _localFieldCount, 
            ConstraintLayout bottomContainer, 
            FrameLayout downloadContainer, 
            Button finishButton, 
            ImageButton playButton, 
            ImageButton previousButton, 
            ImageButton nextButton, 
            Space playButtonSpace, 
            ImageButton speedDownButton, 
            ProgressBar downloadProgress, 
            TextView downloadText, 
            FrameLayout trackContainer, 
            ImageView artwork, 
            RecyclerView playlist, 
            NormeMexToolbar toolbar, 
            TextView voiceSpeedLabelTextView, 
            TextView voiceSpeedLabel
            ) {
        // _localFieldCount is the number of observable slots the subclass may register; the
        // subclass passes 11, one per LiveData it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadContainer = downloadContainer;
        this.finishButton = finishButton;
        this.playButton = playButton;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.speedDownButton = speedDownButton;
        this.downloadProgress = downloadProgress;
        this.downloadText = downloadText;
        this.trackContainer = trackContainer;
        this.artwork = artwork;
        this.playlist = playlist;
        this.toolbar = toolbar;
        this.voiceSpeedLabel = voiceSpeedLabel;
    }
}
