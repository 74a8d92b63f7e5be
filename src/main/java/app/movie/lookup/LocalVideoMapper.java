package app.movie.lookup;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import io.reactivex.rxjava3.functions.Function;

import app.movie.data.LocalMovieDir;
import app.movie.data.Movie;
import app.movie.data.MovieId;
import app.movie.data.PlaybackSpeed;

public final class LocalVideoMapper implements Function<LocalMovieDir, Single<Movie>> {
	public final MovieId movieId;
	public final MovieResolver resolver;

	public LocalVideoMapper(MovieId movieId, MovieResolver movieResolver) {
		this.movieId = movieId;
		this.resolver = movieResolver;
	}

	@Override
	public final Single<Movie> apply(LocalMovieDir obj) {
		MovieId movieId = this.movieId;
		MovieResolver resolver = this.resolver;
		LocalMovieDir movieDir = obj;
		Single single;
		// a downloaded copy is played from disk, otherwise the video is looked up in the catalog
		if (movieDir.isDownloaded(movieId)) {
			// getMovieFile() is dereferenced without a check, so it must return a file whenever isDownloaded()
			// is true.
			String absolutePath = movieDir.getMovieFile(movieId).getAbsolutePath();
			Movie.VideoFormat sourceType = Movie.VideoFormat.MP4;
			// The speed is read at mapping time, so the movie carries whatever speed is saved at
			// that moment.
			PlaybackSpeed playbackSpeed = resolver.getPlaybackSpeedPreference().getPlaybackSpeed();
			Movie movie = new Movie(movieId, absolutePath, sourceType, playbackSpeed);
			single = new SingleJust<>(movie);
		} else {
			LocalVideoSubscriber subscriber = new LocalVideoSubscriber(resolver, movieId);
			single = new SingleCreate<>(subscriber);
		}
		return single;
	}
}
