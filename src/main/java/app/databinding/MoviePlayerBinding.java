/*
 * Holds views of the movie player layout. inflate creates the RelativeLayout root, attaches it
 * when asked, and finds the still image, texture view, control container, playback control and an
 * included progress bar by id. The constructor only stores these references as public fields.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.movie.ui.DeprecatedHighVisionTextureView;
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;

public final class MoviePlayerBinding {

    public final RelativeLayout rootLayout;

    public final ImageView imageView;

    public final DeprecatedHighVisionTextureView textureView;

    public final RelativeLayout controlContainer;

    public final DeprecatedPlaybackControlView playbackControlView;

    public final ProgressBarBinding playerState;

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

    public static MoviePlayerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout root must be a RelativeLayout, or this cast throws. Inflating against parent
        // without attaching still gives it parent's layout params.
        RelativeLayout root = (RelativeLayout) inflater.inflate(jp.studysapurienglish.everyday.R.layout.movie_player, parent, false);
        if (attachToParent) parent.addView(root);
        // Each lookup returns null if the id is absent, and that null is stored in the matching
        // field.
        return new MoviePlayerBinding(root, root.findViewById(jp.studysapurienglish.everyday.R.id.image_view),
                root.findViewById(jp.studysapurienglish.everyday.R.id.texture_view),
                root.findViewById(jp.studysapurienglish.everyday.R.id.control_container),
                root.findViewById(jp.studysapurienglish.everyday.R.id.playback_control_view),
                ProgressBarBinding.bind(root.findViewById(jp.studysapurienglish.everyday.R.id.player_state)));
    }

}
