package app.movie.sendview;

import b1.a.i.b.t_2;
import b1.a.i.b.v;

import app.movie.data.MovieId;

public final class VideoFindSubscriber implements v {
	public final BrightcoveViewEventSender sender;
	public final MovieId movieId;

	public VideoFindSubscriber(BrightcoveViewEventSender brightcoveViewEventSender, MovieId movieId) {
		this.sender = brightcoveViewEventSender;
		this.movieId = movieId;
	}

	@Override
	public final void a(t_2 emitter) {
		BrightcoveViewEventSender sender = this.sender;
		MovieId movieId = this.movieId;
		// The lookup result arrives through ReferenceVideoListener, which holds the emitter and
		// movie id; this method emits nothing itself.
		sender.catalog.findVideoByReferenceID(movieId.referenceId, new ReferenceVideoListener(emitter, movieId));
	}
}
