/*
 * Downloads one movie as a Progress stream: resolve the movie's download URL, request that URL,
 * and save the response body into the local movie directory. Progress 0, 1 and 2 mark the start,
 * the resolved URL and the received response. Progress 100 follows a successful save, just before
 * completion. Each caught failure reports onError when not disposed and stops, with no file
 * cleanup in this class.
 */
package app.cache.content.sync;

import app.movie.data.LocalMovieDir;
import app.movie.data.MovieId;
import app.movie.facade.MovieInteractor;
import app.progress.Progress;
import app.training.api.DynamicUrlApi;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Response;
import jp.prideno.ecp.android.shared.ecp.utils.file.FileIOException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.Objects;

public final class MovieFileDownloader implements ObservableOnSubscribe {
    public final MovieContentDownloader owner;
    public final MovieId movieReferenceId;

    @Override
    public final void subscribe(ObservableEmitter emitter) throws IOException {
        MovieContentDownloader movieContentDownloader = this.owner;
        MovieId movieId = this.movieReferenceId;
        Intrinsics.checkNotNullParameter(movieContentDownloader, "this$0");
        Intrinsics.checkNotNullParameter(movieId, "$movieReferenceId");
        Progress progress = new Progress(0);
        ObservableEmitter createEmitter = emitter;
        createEmitter.onNext(progress);
        String str;
        try {
            MovieInteractor movieInteractor = movieContentDownloader.getMovieLocalClient();
            // A null interactor throws inside the try, so it is reported through onError just like
            // a failed URL lookup.
            Objects.requireNonNull(movieInteractor);
            Intrinsics.checkNotNullParameter(movieId, "movieReferenceId");
            // blockingGet holds the subscribing thread until the URL is known, and any exception
            // it throws is caught below.
            str = movieInteractor.getDownloadUrlUseCase.getDownloadUrl(movieId).blockingGet();
        } catch (Exception e) {
            if (!createEmitter.isDisposed()) {
                createEmitter.onError(e);
            }
            return;
        }
        createEmitter.onNext(new Progress(1));
        Response response;
        try {
            DynamicUrlApi dynamicUrlApi = movieContentDownloader.getDownloadFileClient();
            Intrinsics.checkNotNullExpressionValue(str, "url");
            response = dynamicUrlApi.getUrl(str).execute();
            Intrinsics.checkNotNullExpressionValue(response, "{\n                downloadFileClient.getFile(url).execute()\n            }");
        } catch (InterruptedIOException e) {
            if (!createEmitter.isDisposed()) {
                createEmitter.onError(e);
            }
            return;
        }
        createEmitter.onNext(new Progress(2));
        try {
            ResponseBody body = (ResponseBody) response.body();
            if (body == null) {
                // A null body throws out of subscribe instead of going through onError.
                throw new NullPointerException("Response\u306eBody\u304c\u306a\u3044\u8b0e\u306e\u72b6\u614b\u3060\u305e!");
            }
            LocalMovieDir localMovieDir = movieContentDownloader.getMovieLocalClient().getLocalMovieDir().blockingGet();
            Intrinsics.checkNotNullExpressionValue(localMovieDir, "localMovieDir");
            long contentLength = body.contentLength();
            InputStream stream = body.byteStream();
            Intrinsics.checkNotNullExpressionValue(createEmitter, "emitter");
            // saveFile gets the body length and the emitter along with the stream, and is the only
            // step here that writes to disk.
            movieContentDownloader.saveFile(localMovieDir, movieId, contentLength, stream, createEmitter);
        } catch (FileIOException e) {
            if (!createEmitter.isDisposed()) {
                createEmitter.onError(e);
            }
            return;
        } finally {
            ResponseBody responseBody = (ResponseBody) response.body();
            if (responseBody != null) {
                responseBody.close();
            }
        }
        createEmitter.onNext(new Progress(100));
        createEmitter.onComplete();
    }

    public MovieFileDownloader(MovieContentDownloader owner, MovieId movieReferenceId) {
        this.owner = owner;
        this.movieReferenceId = movieReferenceId;
    }
}
