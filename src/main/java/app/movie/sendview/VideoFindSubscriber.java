package app.movie.sendview;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import app.movie.data.MovieId;

public final class VideoFindSubscriber implements SingleOnSubscribe<String> {
	public final BrightcoveViewEventSender sender;
	public final MovieId movieId;

	public VideoFindSubscriber(BrightcoveViewEventSender brightcoveViewEventSender, MovieId movieId) {
		this.sender = brightcoveViewEventSender;
		this.movieId = movieId;
	}

	@Override
	public final void subscribe(SingleEmitter<String> emitter) {
		BrightcoveViewEventSender sender = this.sender;
		MovieId movieId = this.movieId;
		// The lookup result arrives through VideoIdListener, which holds the emitter and
		// movie id; this method emits nothing itself.
		sender.getCatalog().findVideoByReferenceID(movieId.getRawValue(), new VideoIdListener(emitter, movieId));
	}
}
