package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.movie.ui.DeprecatedHighVisionTextureView;
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;

/**
 * Plain holder for the movie player views. It keeps no state and has no binding logic.
 */
public final class MoviePlayerBinding {

    public final RelativeLayout rootLayout;

    public final ImageView imageView;

    public final DeprecatedHighVisionTextureView textureView;

    public final RelativeLayout controlContainer;

    public final DeprecatedPlaybackControlView playbackControlView;

    /**
     * The progress bar views are reached through a nested binding, not through direct fields.
     */
    public final ProgressBarBinding playerState;

    /**
     * Fields are only assigned here, with no null checks, so the caller must supply every view.
     */
    public MoviePlayerBinding(RelativeLayout rootView,
            ImageView imageView,
            DeprecatedHighVisionTextureView textureView,
            RelativeLayout controlContainer,
            DeprecatedPlaybackControlView playbackControlView,
            ProgressBarBinding playerState) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.textureView = textureView;
        this.controlContainer = controlContainer;
        this.playbackControlView = playbackControlView;
        this.playerState = playerState;
    }

}
