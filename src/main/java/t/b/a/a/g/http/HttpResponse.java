/*
 * Models the three outcomes of a request as implementations of one marker interface: a success
 * with body and headers, an error status with its code, body and headers, or a thrown exception.
 * Callers tell them apart with instanceof.
 */
package t.b.a.a.g.http;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.List;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public interface HttpResponse {

    class ExceptionResponse implements HttpResponse {
        /**
         * Holds the IOException the request hit, including the FileNotFoundException of an error
         * status when no error body could be read.
         */
        public final Throwable cause;

        public ExceptionResponse(Throwable cause) {
            this.cause = cause;
        }
    }

    class SuccessResponse implements HttpResponse {
        public final String body;
        public Map<String, List<String>> headers;

        // the status code is accepted but not stored
        public SuccessResponse(int statusCode, String body, Map<String, List<String>> headers){
            this.body = body;
            this.headers = headers;
        }
    }

    class ErrorResponse implements HttpResponse {
        public final int statusCode;
        public final String body;
        public Map<String, List<String>> headers;

        public ErrorResponse(int statusCode, String body, Map<String, List<String>> headers){
            this.statusCode = statusCode;
            this.body = body;
            this.headers = headers;
        }
    }
}
