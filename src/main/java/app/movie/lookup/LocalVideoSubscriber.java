package app.movie.lookup;

import b1.a.i.b.t_2;
import b1.a.i.b.v;

import app.movie.data.MovieId;

public final class LocalVideoSubscriber implements v {
	public final MovieResolver resolver;
	public final MovieId movieId;

	public LocalVideoSubscriber(MovieResolver movieResolver, MovieId movieId) {
		this.resolver = movieResolver;
		this.movieId = movieId;
	}

	@Override
	public final void a(t_2 emitter) {
		MovieResolver resolver = this.resolver;
		MovieId movieId = this.movieId;
		// RemoteMovieListener also gets the resolver, so the catalog result is finished there.
		resolver.catalog.findVideoByReferenceID(movieId.referenceId, new RemoteMovieListener(emitter, movieId, resolver));
	}
}
