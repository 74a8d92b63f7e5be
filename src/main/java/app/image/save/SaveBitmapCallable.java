/*
 * Saves a bitmap to a .jpg file in a resource-named directory on external storage, inserts a
 * MediaStore image row built from that file, and returns the row's content Uri. It takes the same
 * steps as SaveBitmapAction, but as a Callable, so failures are thrown to the caller rather than
 * sent to an emitter.
 */
package app.image.save;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.time.LocalDateTime;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import jp.studysapurienglish.everyday.R;

public final class SaveBitmapCallable implements Callable<Uri> {
    public final FileImageRepository owner;
    public final Bitmap bitmap;

    public SaveBitmapCallable(FileImageRepository owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final Uri call() throws IOException {
        FileImageRepository injectPresenter = this.owner;
        Bitmap bitmap = this.bitmap;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(injectPresenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "$bitmap");

        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getExternalStorageDirectory().absolutePath");
        String dirName = "/" + injectPresenter.getApplication().getString(R.string.local_image_repository__dir_name) + "/";
        // The name is the current local date-time plus .jpg, so it differs on each call unless two
        // calls read the same clock value.
        String fileName = LocalDateTime.now().toString() + ".jpg";
        File dir = new File(absolutePath + dirName);
        File file = new File(dir, fileName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dir, "dir");
        if (dir.exists() == false) {
            dir.mkdir();
        }

        injectPresenter.saveFile2(file, bitmap);
        ContentValues values = injectPresenter.createContentValues(file);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "values");
        Uri uri = injectPresenter.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null insert result becomes an IOException, so callers get a thrown error instead of a
        // null Uri.
        if (uri == null) {
            throw new IOException();
        } else {
            return uri;
        }
    }
}
