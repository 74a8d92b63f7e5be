/*
 * When a Single subscribes, this starts a catalog lookup by the movie's raw reference id and hands
 * the emitter to MinSizeSourceListener. That listener is left to signal success or error, so
 * nothing is emitted here.
 */
package app.movie.lookup;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import app.movie.data.MovieId;

public final class LocalVideoSubscriber implements SingleOnSubscribe {
	public final MovieResolver resolver;
	public final MovieId movieId;

	public LocalVideoSubscriber(MovieResolver movieResolver, MovieId movieId) {
		this.resolver = movieResolver;
		this.movieId = movieId;
	}

	@Override
	public final void subscribe(SingleEmitter emitter) {
		MovieResolver resolver = this.resolver;
		MovieId movieId = this.movieId;
		// MinSizeSourceListener also gets the resolver, so the catalog result is finished there.
		resolver.getCatalog().findVideoByReferenceID(movieId.getRawValue(), new MinSizeSourceListener(emitter, movieId, resolver));
	}
}
