/*
 * Emits the progress of fetching an audio track's zip and unpacking it into local content storage,
 * as Progress values from 0 to 100. On subscribe it resolves the local content directory and
 * downloads the zip from zipPath with a blocking call. It then has the owner save the zip, unzips
 * it into the track's content path, and reads and parses contents.json as a check. Each caught
 * failure is sent as onError unless the emitter is already disposed, and it stops the remaining
 * steps.
 */
package app.cache.content.sync;

import app.lesson.parse.AudioTrackJsonParser;
import app.progress.Progress;
import app.storage.dir.LocalNormeMexContentDir;
import t.a.a.a.training.content.AudioTrackId;
import t.a.a.a.training.content.ContentId;
import app.ui.helpers.ViewHelpers;
import app.util.UtilsKt;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import jp.prideno.ecp.android.shared.ecp.utils.file.FileIOException;
import jp.prideno.ecp.android.shared.ecp.utils.zip.UnzipException;
import jp.prideno.ecp.android.trainingdownload.infra.json.ParseLessonContentsLoaderException;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public final class ZipDownloadEmitter implements ObservableOnSubscribe<Progress> {
    public final String zipPath;
    public final AudioTrackZipDownloader owner;
    public final AudioTrackId audioTrackId;

    @Override
    public final void subscribe(ObservableEmitter<Progress> emitter) throws IOException {
        // 0 is emitted before any blocking call, so subscribers learn the work has started.
        Progress progress2 = new Progress(0);

        emitter.onNext(progress2);

        // blockingGet waits on the subscribing thread until the directory is available.
        LocalNormeMexContentDir localNormeMexContentDir = owner.getGetLocalNormeMexContentDirService().get().blockingGet();
        // The content id reuses the audio track's raw value, so the zip is saved and unpacked
        // under that id.
        ContentId contentId = new ContentId(audioTrackId.getRawValue());
        Response response;
        try {

            Call<ResponseBody> downloadZip = owner.getDownloadApiClient().getStaticResource(zipPath);

            // Only InterruptedIOException is caught here. Any other IOException leaves subscribe,
            // which declares it.
            response = downloadZip.execute();
        } catch (InterruptedIOException interruptedIOException) {
            if (!emitter.isDisposed()) {
                emitter.onError(interruptedIOException);
            }
            return;
        }
        ViewHelpers.notifyResult(1, emitter);

        File zipFile;
        try {
            ResponseBody body = (ResponseBody) response.body();
            // A missing body is raised as NullPointerException, which no catch in this method
            // handles.
            if (body == null) {
                throw new NullPointerException("Response\u306eBody\u304c\u306a\u3044\u8b0e\u306e\u72b6\u614b\u3060\u305e!");
            }

            long contentLength = body.contentLength();
            InputStream stream = body.byteStream();
            // The owner receives the content length, the stream and the emitter. Only
            // FileIOException from it becomes onError.
            zipFile = owner.saveTmpZip(contentId, localNormeMexContentDir, contentLength, stream, emitter);
        } catch (FileIOException fileIOException) {
            if (!emitter.isDisposed()) {
                emitter.onError(fileIOException);
            }
            return;
        }

        ViewHelpers.notifyResult(98, emitter);

        File file;
        try {
            String contentDirPath = localNormeMexContentDir.getContentPath(contentId);
            // The unzip target is the track's content path, and that same path is then used as the
            // folder that holds contents.json.
            UtilsKt.unzip(zipFile.getPath(), contentDirPath, true);
            file = new File(contentDirPath);
        } catch (UnzipException unzipException) {
            if (!emitter.isDisposed()) {
                emitter.onError(unzipException);
            }
            return;
        }

        ViewHelpers.notifyResult(99, emitter);
        String jsonString;
        try {
            jsonString = UtilsKt.readText(new File(file, "contents.json"));
        } catch (FileIOException fileIOException) {
            if (!emitter.isDisposed()) {
                emitter.onError(fileIOException);
            }
            return;
        }

        try {
            // keeps the checked exception reachable for the catch below
            if (false) {
                throw (ParseLessonContentsLoaderException) null;
            }
            // The parsed result is discarded. Parsing only confirms that contents.json can be read
            // as an audio track, and a parse failure becomes onError.
            AudioTrackJsonParser.parseAudioTrack(jsonString);
        } catch (ParseLessonContentsLoaderException parseLessonContentsLoaderException) {
            if (!emitter.isDisposed()) {
                emitter.onError(parseLessonContentsLoaderException);
            }
            return;
        }

        // 100 and onComplete are emitted only after every step has succeeded.
        Progress progress = new Progress(100);
        emitter.onNext(progress);
        emitter.onComplete();
    }

    public ZipDownloadEmitter(AudioTrackZipDownloader audioTrackZipDownloader, AudioTrackId audioTrackId, String zipPath) {
        owner = audioTrackZipDownloader;
        this.audioTrackId = audioTrackId;
        this.zipPath = zipPath;
    }
}
