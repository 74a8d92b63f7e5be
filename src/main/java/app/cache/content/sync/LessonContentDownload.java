/*
 * Runs one lesson content download as a Progress stream: fetch a zip for the query id, save it to
 * a temporary file, unzip it into the content path, write the ETag as a hash file, then check that
 * contents.json parses. The local content directory read at the start chooses both the endpoint
 * and the parser. Each step runs only after the previous one succeeded. A failure reports onError
 * and deletes what earlier steps created, though a failed unzip removes only the zip. Success
 * deletes the temporary zip and ends with Progress 100.
 */
package app.cache.content.sync;

import app.lesson.parse.LessonContentJsonParser;
import app.lesson.parse.LessonContentLoader;
import app.progress.Progress;
import app.storage.dir.ContentDir;
import t.a.a.a.training.content.ContentId;
import app.ui.helpers.ViewHelpers;
import app.util.UtilsKt;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Response;
import jp.prideno.ecp.android.shared.ecp.utils.file.FileIOException;
import jp.prideno.ecp.android.shared.ecp.utils.zip.UnzipException;
import jp.prideno.ecp.android.trainingdownload.domain.download.SaveHashException;
import jp.prideno.ecp.android.trainingdownload.infra.json.ParseLessonContentsLoaderException;
import kotlin.NoWhenBranchMatchedException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.PrintWriter;

public final class LessonContentDownload implements ObservableOnSubscribe<Progress> {
    public final LessonContentDownloader repository;
    public final String queryId;
    public final ContentId contentId;

    @Override
    public final void subscribe(ObservableEmitter<Progress> emitter) throws IOException {
        LessonContentDownloader repository = this.repository;
        String queryId = this.queryId;
        ContentId contentId = this.contentId;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(queryId, "$queryId");
        Intrinsics.checkNotNullParameter(contentId, "$contentId");

        Progress progress = new Progress(0);
        ObservableEmitter createEmitter = (ObservableEmitter) emitter;
        createEmitter.onNext(progress);
        // blockingGet holds the subscribing thread until the directory is known. Its subtype is
        // reused below for the endpoint and again for the parser.
        ContentDir contentDir = repository.getGetLocalLessonContentDirService().get().blockingGet();
        Response response;
        try {
            if (contentDir instanceof ContentDir.LessonDir) {
                response = repository.getDownloadApiClient().getLessonContentsZip(queryId).execute();
            } else if (contentDir instanceof ContentDir.ReviewLessonDir) {
                response = repository.getDownloadApiClient().getReviewLessonContentsZip(queryId).execute();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNullExpressionValue(response, "{\n                when (localLessonContentDir) {\n                    is LocalLessonContentDir.LessonDir -> downloadApiClient.getLessonContentsZip(queryId)\n                        .execute()\n                    is LocalLessonContentDir.ReviewLessonDir -> downloadApiClient.getReviewLessonContentsZip(queryId)\n                        .execute()\n                }\n            }");
        } catch (InterruptedIOException e) {
            // isDisposed is checked before every onError so a cancelled subscriber gets no error
            // signal.
            if (!createEmitter.isDisposed()) {
                createEmitter.onError(e);
            }
            return;
        }
        ViewHelpers.notifyResult(1, createEmitter);
        File zipFile;
        try {
            ResponseBody body = (ResponseBody) response.body();
            if (body == null) {
                // A null body throws out of subscribe instead of going through onError, and the
                // finally block then has nothing to close.
                throw new NullPointerException("Response\u306eBody\u304c\u306a\u3044\u8b0e\u306e\u72b6\u614b\u3060\u305e!");
            }
            Intrinsics.checkNotNullExpressionValue(contentDir, "localLessonContentDir");
            long contentLength = body.contentLength();
            InputStream stream = body.byteStream();
            Intrinsics.checkNotNullExpressionValue(createEmitter, "emitter");
            // saveTmpZip receives the body length and the emitter along with the stream, and
            // returns the temporary zip that the later steps unzip and delete.
            zipFile = repository.saveTmpZip(contentId, contentDir, contentLength, stream, createEmitter);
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
        ViewHelpers.notifyResult(97, createEmitter);
        File unzipFile;
        try {
            String contentPath = contentDir.getContentPath(contentId);
            // The zip is extracted into the content path itself, which becomes the directory later
            // steps read from and delete on failure.
            UtilsKt.unzip(zipFile.getPath(), contentPath, true);
            unzipFile = new File(contentPath);
        } catch (UnzipException e) {
            repository.deleteFileSafely(zipFile);
            if (!createEmitter.isDisposed()) {
                createEmitter.onError(e);
            }
            return;
        }
        ViewHelpers.notifyResult(98, createEmitter);
        File hashFile;
        try {
            String etagHeader = response.headers().get("ETag");
            // Quotes are stripped, so an ETag header of "v1" with its quotes is saved as v1.
            String etag = etagHeader == null ? null : kotlin.text.StringsKt.replace(etagHeader, "\"", "", false);
            if (etag == null) {
                throw new NullPointerException("ETag\u304c\u306a\u3044\u8b0e\u306e\u72b6\u614b\u3060\u305e!");
            }
            String contentPath2 = contentDir.getContentPath(contentId);
            // The hash file, named hash, sits inside the unzipped content directory.
            hashFile = new File(contentPath2, "hash");
            PrintWriter printWriter = new PrintWriter(hashFile);
            printWriter.append(etag);
            printWriter.flush();
            printWriter.close();
        } catch (Throwable e) {
            repository.deleteFileSafely(unzipFile);
            repository.deleteFileSafely(zipFile);
            if (!createEmitter.isDisposed()) {
                createEmitter.onError(new SaveHashException());
            }
            return;
        }
        ViewHelpers.notifyResult(99, createEmitter);
        String contentsJson;
        try {
            // contents.json is read from the unzipped directory, and a read failure removes all
            // three outputs.
            contentsJson = UtilsKt.readText(new File(unzipFile, "contents.json"));
            Intrinsics.checkNotNullExpressionValue(contentsJson, "{\n                FileUtils.load(File(contentDir, CONTENT_FILE_NAME))\n            }");
        } catch (FileIOException e) {
            repository.deleteFileSafely(unzipFile);
            repository.deleteFileSafely(zipFile);
            repository.deleteFileSafely(hashFile);
            if (!createEmitter.isDisposed()) {
                createEmitter.onError(e);
            }
            return;
        }
        try {
            // The parse result is discarded; the call only proves the JSON is usable. LessonDir
            // content is parsed with the repository's tracker, ReviewLessonDir content with
            // parse2.
            if (contentDir instanceof ContentDir.LessonDir) {
                LessonContentJsonParser.parseLessonContents(contentsJson, repository.getTracker());
            } else if (contentDir instanceof ContentDir.ReviewLessonDir) {
                LessonContentLoader.parse2(contentsJson);
            }
        } catch (ParseLessonContentsLoaderException e) {
            repository.deleteFileSafely(unzipFile);
            repository.deleteFileSafely(zipFile);
            repository.deleteFileSafely(hashFile);
            if (!createEmitter.isDisposed()) {
                createEmitter.onError(e);
            }
            return;
        }
        // On success only the temporary zip is removed; the unzipped directory and the hash file
        // stay as the downloaded lesson.
        repository.deleteFileSafely(zipFile);
        createEmitter.onNext(new Progress(100));
        createEmitter.onComplete();
    }

    public LessonContentDownload(LessonContentDownloader repository, String queryId, ContentId contentId) {
        this.repository = repository;
        this.queryId = queryId;
        this.contentId = contentId;
    }
}
