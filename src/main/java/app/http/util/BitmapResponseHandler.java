/*
 * Decodes a successful HTTP response body into a Bitmap and reports the result, or any failure, to
 * a callback. It acts as a ResponseCallback for HttpUtil.handleResponse; the options steer
 * decoding and the url only appears in log messages. The callback is expected to implement
 * BitmapLoadCallback, since both paths cast it to that type.
 */
package app.http.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.internal.BitmapLoadCallback;

import app.common.diagnostics.logging.InternalLogger;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapResponseHandler implements HttpUtil.ResponseCallback {

    public final BitmapFactory.Options options;
    public final BitmapCallback callback;
    public final String url;

    public BitmapResponseHandler(BitmapFactory.Options options, BitmapCallback callback, String url) {
        this.options = options;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final void onSuccess(final InputStream inputStream) {
        try {
            // decodeStream returns null for data it cannot decode, and that null is passed to
            // onBitmapLoaded rather than treated as an error.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            ((BitmapLoadCallback) callback).onBitmapLoaded(bitmap);
        } catch (OutOfMemoryError e) {
            ((BitmapLoadCallback) callback).onError(e);
        } catch (Throwable e) {
            ((BitmapLoadCallback) callback).onError(e);
        } finally {
            try {
                // The handler owns the stream and closes it whether decoding succeeded or not; a
                // failure to close is only logged.
                inputStream.close();
            } catch (IOException e) {
                InternalLogger.i(new StringBuilder().append("Fetch image: failed to data stream for url ").append(url).toString());
            }
        }
    }

    @Override
    public final void onError(final int responseCode, final InputStream errorStream, final Throwable throwable) {
        // throwable is null when a non-200 status reply was received, so the callback can receive
        // null.
        try {
            ((BitmapLoadCallback) callback).onError(throwable);
        } finally {
            // errorStream is null when handleResponse reports an IOException or the server sent no
            // error body.
            if (errorStream != null) {
                try {
                    errorStream.close();
                } catch (IOException e) {
                    InternalLogger.i(new StringBuilder().append("Fetch image: failed to close error stream for url ").append(url).toString());
                }
            }
        }
    }

}
