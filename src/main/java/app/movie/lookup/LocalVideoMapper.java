package app.movie.lookup;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import io.reactivex.rxjava3.functions.Function;

import app.movie.data.LocalMovieDir;
import app.movie.data.Movie;
import app.movie.data.MovieId;
import app.movie.data.PlaybackSpeed;

public final class LocalVideoMapper implements Function {
	public final MovieId movieId;
	public final MovieResolver resolver;

	public LocalVideoMapper(MovieId movieId, MovieResolver movieResolver) {
		this.movieId = movieId;
		this.resolver = movieResolver;
	}

	@Override
	public final Object apply(Object obj) {
		MovieId movieId = this.movieId;
		MovieResolver resolver = this.resolver;
		LocalMovieDir movieDir = (LocalMovieDir) obj;
		Single single;
		// a downloaded copy is played from disk, otherwise the video is looked up in the catalog
		if (movieDir.contains(movieId)) {
			// find() is dereferenced without a check, so it must return a file whenever contains()
			// is true.
			String absolutePath = movieDir.find(movieId).getAbsolutePath();
			Movie.SourceType sourceType = Movie.SourceType.MP4;
			// The speed is read at mapping time, so the movie carries whatever speed is saved at
			// that moment.
			PlaybackSpeed playbackSpeed = resolver.playbackSpeedRepository.getPlaybackSpeed();
			Movie movie = new Movie(movieId, absolutePath, sourceType, playbackSpeed);
			single = new SingleJust<>(movie);
		} else {
			LocalVideoSubscriber subscriber = new LocalVideoSubscriber(resolver, movieId);
			single = new SingleCreate<>(subscriber);
		}
		return single;
	}
}
