/*
 * Forwards clicks to the PlaybackControlView's onButtonClick callback and passes it the view's
 * buttonState as read at click time, so the handler sees the current state. A null callback makes
 * the click a no-op.
 */
package app.movie.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import jp.prideno.ecp.android.movie.ui.PlaybackControlView;

public final class PlaybackControlClickListener implements View.OnClickListener {
	public final PlaybackControlView controlView;

	public PlaybackControlClickListener(PlaybackControlView playbackControlView) {
		this.controlView = playbackControlView;
	}

	@Override
	public final void onClick(View view) {
		PlaybackControlView controlView = this.controlView;
		Function1 onButtonClick = controlView.onButtonClick;
		if (onButtonClick != null) {
			onButtonClick.invoke(controlView.buttonState);
		}
	}
}
