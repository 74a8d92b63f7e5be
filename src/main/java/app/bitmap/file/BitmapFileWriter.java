/*
 * Compresses a bitmap as JPEG at quality 100 into a new file in the application cache directory
 * and returns that file. It is a Callable, so the work can run off the calling thread. Each call
 * names its file with a random UUID, so every call writes to a file of its own.
 */
package app.bitmap.file;

import android.graphics.Bitmap;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class BitmapFileWriter implements Callable {
    public final Bitmap $bitmap;
    public final AppContextHolder $owner;

    public BitmapFileWriter(AppContextHolder appContextHolder, Bitmap bitmap) {
        this.$owner = appContextHolder;
        this.$bitmap = bitmap;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws FileNotFoundException {
        AppContextHolder appContextHolder = this.$owner;
        Bitmap bitmap = this.$bitmap;
        Intrinsics.checkNotNullParameter(appContextHolder, "this$0");
        Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
        File file = new File(appContextHolder.application.getCacheDir(), UUID.randomUUID().toString());
        FileOutputStream stream = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            // Recycling happens only after compress returns, so the caller must not draw the
            // bitmap once call succeeds. If compress throws, the bitmap is left unrecycled and the
            // stream is closed with the throwable before it is rethrown.
            bitmap.recycle();
        } catch (Throwable throwable) {
            CloseableKt.closeFinally(stream, throwable);
            throw throwable;
        }
        CloseableKt.closeFinally(stream, null);
        return file;
    }
}
