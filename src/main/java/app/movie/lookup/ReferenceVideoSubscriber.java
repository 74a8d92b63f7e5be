/*
 * Wraps a catalog lookup by reference id as a Single of String. On subscription it passes the raw
 * id and the emitter to Mp4UrlListener, and the emitted String comes only from that listener.
 */
package app.movie.lookup;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import app.movie.data.MovieId;

public final class ReferenceVideoSubscriber implements SingleOnSubscribe<String> {
	/**
	 * Only its catalog is used here.
	 */
	public final BrightcoveMp4UrlProvider provider;
	public final MovieId movieId;

	public ReferenceVideoSubscriber(BrightcoveMp4UrlProvider brightcoveMp4UrlProvider, MovieId movieId) {
		this.provider = brightcoveMp4UrlProvider;
		this.movieId = movieId;
	}

	@Override
	public final void subscribe(SingleEmitter<String> emitter) {
		BrightcoveMp4UrlProvider provider = this.provider;
		MovieId movieId = this.movieId;
		// Mp4UrlListener receives the emitter and movie id and delivers the outcome; nothing is
		// emitted directly here.
		provider.getCatalog().findVideoByReferenceID(movieId.getRawValue(), new Mp4UrlListener(emitter, movieId));
	}
}
