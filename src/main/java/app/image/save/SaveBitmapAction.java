/*
 * Writes a bitmap to a .jpg file in a directory on external storage, adds a MediaStore image row
 * for that file, and reports the outcome on a Completable emitter. The directory name comes from a
 * string resource and the file name from the current local date-time. Writing the file and
 * building the ContentValues are delegated to the owning FileImageRepository.
 */
package app.image.save;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import java.time.LocalDateTime;

import java.io.File;
import java.io.IOException;

import jp.studysapurienglish.everyday.R;

public final class SaveBitmapAction implements CompletableOnSubscribe {
    public final FileImageRepository owner;
    public final Bitmap bitmap;

    public SaveBitmapAction(FileImageRepository owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        FileImageRepository injectPresenter = this.owner;
        Bitmap bitmap = this.bitmap;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(injectPresenter, "this$0");
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getExternalStorageDirectory().absolutePath");
        String dirName = "/" + injectPresenter.getApplication().getString(R.string.local_image_repository__dir_name) + "/";
        // LocalDateTime.toString gives ISO-8601 text, so two saves share a file name only when
        // they read the same clock value, and then the later save targets the same file.
        String fileName = LocalDateTime.now().toString() + ".jpg";
        File dir = new File(absolutePath + dirName);
        File file = new File(dir, fileName);

        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dir, "dir");
            // mkdir creates just this last directory level when it is missing; a directory that
            // already exists is reused as it is.
            if (dir.exists() == false) {
                dir.mkdir();
            }

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "it");
            injectPresenter.saveFile2(file, bitmap);
            ContentValues values = injectPresenter.createContentValues(file);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "values");
            // The insert result is checked here, as in SaveBitmapCallable.
            if (injectPresenter.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) == null) {
                throw new IOException("Media store insert returned no entry");
            }
            // Completion is signalled only after both the file write and the MediaStore insert
            // have returned.
            emitter.onComplete();
        } catch (SecurityException securityException) {
            // Errors are forwarded only while the subscriber is still attached, so a disposed
            // Completable receives none.
            if (!emitter.isDisposed()) {
                emitter.onError(securityException);
            }
        } catch (IOException ioException) {
            if (!emitter.isDisposed()) {
                emitter.onError(ioException);
            }
        }

    }
}
