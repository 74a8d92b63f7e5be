/*
 * Implements Callable, so the blocking copy runs on whatever thread the caller submits it to. The
 * converter supplies the Context, which gives both the ContentResolver and the cache directory,
 * and its getFileName(uri) names the target file. Resources open in the order descriptor, input
 * stream, output file. The nested try/finally blocks close them in the reverse order.
 */
package app.file.uri;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

// Copies the content behind the uri into a file in the cache directory and returns that file.
public final class UriToFileTask implements Callable {
    public final CacheFileConverter converter;
    public final Uri uri;

    public UriToFileTask(CacheFileConverter cacheFileConverter, Uri uri) {
        this.converter = cacheFileConverter;
        this.uri = uri;
    }

    @Override
    public final Object call() throws IOException {
        CacheFileConverter cacheFileConverter = this.converter;
        Uri uri = this.uri;
        ContentResolver contentResolver = cacheFileConverter.context.getContentResolver();
        File file = null;
        // Opens the source read-only with no cancellation signal. A null descriptor skips the
        // copy, leaves file null and ends in the IllegalStateException at the bottom.
        ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
        if (openFileDescriptor != null) {
            Throwable descriptorError = null;
            try {
                InputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor());
                Throwable inputError = null;
                try {
                    // The target is created only after the source has opened. FileOutputStream
                    // truncates any cache file that already has that name.
                    file = new File(cacheFileConverter.context.getCacheDir(), cacheFileConverter.getFileName(uri));
                    OutputStream fileOutputStream = new FileOutputStream(file);
                    Throwable outputError = null;
                    try {
                        byte[] buffer = new byte[8192];
                        // read returns -1 at end of stream, so a 20,000-byte source is copied as
                        // 8192, 8192 and 3616 bytes.
                        for (int read = fileInputStream.read(buffer); read >= 0; read = fileInputStream.read(buffer)) {
                            fileOutputStream.write(buffer, 0, read);
                        }
                    } catch (Throwable e) {
                        outputError = e;
                        throw e;
                    } finally {
                        // closeFinally closes the stream. When an error is already pending, a
                        // failure while closing is attached to that error as suppressed rather
                        // than replacing it.
                        CloseableKt.closeFinally(fileOutputStream, outputError);
                    }
                } catch (Throwable e) {
                    inputError = e;
                    throw e;
                } finally {
                    CloseableKt.closeFinally(fileInputStream, inputError);
                }
            } catch (Throwable e) {
                descriptorError = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(openFileDescriptor, descriptorError);
            }
        }
        if (file != null) {
            return file;
        }
        throw new IllegalStateException("ParcelFileDescriptor is null");
    }
}
