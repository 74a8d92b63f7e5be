/*
 * Stores a bitmap as a JPEG in the shared Pictures collection through MediaStore and returns the
 * new item's content Uri. It first inserts a pending row, then writes the compressed image through
 * a file descriptor opened on that row, and finally clears the pending flag with an update. The
 * stream and the descriptor are closed whether or not writing fails. A failed insert or a missing
 * descriptor ends in IllegalStateException.
 */
package app.image.save;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import kotlin.io.CloseableKt;

import java.time.LocalDateTime;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import jp.studysapurienglish.everyday.R;

public final class SaveBitmapToGalleryCallable implements Callable<Uri> {
    public final MediaStoreImageRepository owner;
    public final Bitmap bitmap;

    public SaveBitmapToGalleryCallable(MediaStoreImageRepository owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final Uri call() throws IOException {
        MediaStoreImageRepository repository = this.owner;
        Bitmap bitmap = this.bitmap;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
        String fileName = LocalDateTime.now().toString() + ".jpg";
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
        ContentValues values = new ContentValues();
        // The relative path puts the item in a folder, named by a string resource, under the
        // Pictures directory; the display name is the current local date-time plus .jpg.
        values.put("relative_path", Environment.DIRECTORY_PICTURES + "/" + repository.getApplication().getString(R.string.local_image_repository__dir_name));
        values.put("_display_name", fileName);
        values.put("mime_type", "image/jpeg");
        // is_pending set to 1 keeps the item hidden from other apps while its bytes are being
        // written.
        values.put("is_pending", (Integer) 1);
        ContentResolver resolver = repository.getApplication().getContentResolver();
        // external_primary names the primary shared storage volume; a null Uri means no row was
        // created.
        Uri uri = resolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), values);
        if (uri == null) {
            throw new IllegalStateException();
        }
        // stays null unless the bitmap was written through the descriptor
        kotlin.Unit written = null;
        ParcelFileDescriptor parcelFileDescriptor = resolver.openFileDescriptor(uri, "w", null);
        if (parcelFileDescriptor != null) {
            Throwable pfdError = null;
            try {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileDescriptor, "parcelFileDescriptor.fileDescriptor");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileDescriptor, "fileDescriptor");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                FileOutputStream outputStream = new FileOutputStream(fileDescriptor);
                Throwable streamError = null;
                try {
                    // Quality 100 is the highest value that compress accepts for JPEG.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                } catch (Throwable e) {
                    streamError = e;
                    throw e;
                } finally {
                    // closeFinally closes the stream; if writing threw, a failure while closing is
                    // added to that error as suppressed rather than replacing it.
                    CloseableKt.closeFinally(outputStream, streamError);
                }
                written = kotlin.Unit.INSTANCE;
            } catch (Throwable e) {
                pfdError = e;
                throw e;
            } finally {
                // The descriptor is closed the same way, after the inner stream, so the write is
                // finished before the pending flag is cleared below.
                CloseableKt.closeFinally(parcelFileDescriptor, pfdError);
            }

            // The values are cleared and reused so that the update changes only is_pending, which
            // makes the finished item visible.
            values.clear();
            values.put("is_pending", (Integer) 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "values");
            repository.getApplication().getContentResolver().update(uri, values, null, null);
        }
        if (written == null) {
            throw new IllegalStateException("ParcelFileDescriptor is null");
        }
        return uri;
    }
}
