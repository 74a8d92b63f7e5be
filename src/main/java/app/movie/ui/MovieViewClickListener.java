/*
 * Forwards clicks on a MovieView to its clickAction callback. The callback is read at click time,
 * so one set or cleared later takes effect, and with none set the click is ignored.
 */
package app.movie.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import jp.prideno.ecp.android.movie.ui.MovieView;

public final class MovieViewClickListener implements View.OnClickListener {
	public final MovieView movieView;

	public MovieViewClickListener(MovieView movieView) {
		this.movieView = movieView;
	}

	@Override
	public final void onClick(View view) {
		MovieView movieView = this.movieView;
		Function0<Unit> clickAction = movieView.clickAction;
		if (clickAction != null) {
			clickAction.invoke();
		}
	}
}
