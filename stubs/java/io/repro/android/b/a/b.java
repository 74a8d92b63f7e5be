// Stands in for the Repro SDK's request runner (io.repro.android.b.a.b in the SDK, not on Maven
// Central): runs an HttpRequest on its own thread and waits for it at most the given time.
package io.repro.android.b.a;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.http.request.HttpRequest;
import app.http.response.HttpResponse;

public final class b {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /** The response, or null when the request gives none or runs past timeoutMillis. */
    public HttpResponse a(final HttpRequest request, long timeoutMillis) throws IOException {
        Future<HttpResponse> future = executor.submit(request::execute);
        try {
            return future.get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            future.cancel(true);
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        }
    }
}
