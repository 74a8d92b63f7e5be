/*
 * Wraps a Retrofit Call and forwards every operation to it, changing only how enqueue reports
 * results. Failures and unsuccessful HTTP responses become the app's Ecp and Es exception types,
 * carrying the request URL, before reaching the caller's callback. Synchronous execute is passed
 * through without any mapping.
 */
package app.error.mapping

import app.training.json.EsErrorResponseJson
import com.google.gson.Gson
import java.io.IOException
import jp.prideno.ecp.android.shared.ecp.domain.error.EcpHttpUnknownException
import jp.prideno.ecp.android.shared.ecp.domain.error.EcpInterceptorException
import jp.prideno.ecp.android.shared.ecp.domain.error.EcpNetworkException
import jp.prideno.ecp.android.shared.ecp.domain.error.EsServerException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal class CallDelegate<T>(val delegate: Call<T>) : Call<T> {

    override fun clone(): Call<T> = delegate.clone()

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun timeout(): Timeout = delegate.timeout()

    override fun request(): Request = delegate.request()

    override fun cancel() {
        delegate.cancel()
    }

    override fun enqueue(callback: Callback<T>) {
        delegate.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, throwable: Throwable) {
                // unwrap interceptor failures before mapping them
                val unwrapped = if (throwable is EcpInterceptorException) throwable.cause else throwable
                // IOExceptions become network errors and HttpExceptions unknown HTTP errors;
                // anything else passes through unchanged.
                val delegatedThrowable = when (unwrapped) {
                    is IOException -> EcpNetworkException(call.request().url.toString(), unwrapped)
                    is HttpException -> EcpHttpUnknownException(call.request().url.toString(), unwrapped)
                    else -> unwrapped
                }
                callback.onFailure(call, delegatedThrowable)
            }
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // translate nominal responses normally
                if (response.isSuccessful) {
                    // The wrapper, not the inner call, is handed back, so callers keep seeing this
                    // delegate.
                    callback.onResponse(this@CallDelegate, response)
                    return
                }

                // otherwise check for errors
                val errorBody = response.errorBody()
                // A missing or empty body has nothing to parse, so it is reported as an unknown
                // HTTP error. A length of -1, meaning unknown, still goes on to parsing.
                if (errorBody == null || errorBody.contentLength() == 0L) {
                    // unknown error
                    callback.onFailure(this@CallDelegate, EcpHttpUnknownException(call.request().url.toString(), HttpException(response)))
                    return
                }

                // Any failure while reading, parsing or mapping the body is reported as an unknown
                // HTTP error carrying that exception's message.
                try {
                    // transform as expected error
                    val errors = Gson().fromJson(errorBody.string(), EsErrorResponseJson::class.java)
                    val throwable = mapError(this@CallDelegate, call, errors, response)
                    callback.onFailure(this@CallDelegate, throwable)
                } catch (e: Exception) {
                    callback.onFailure(this@CallDelegate, EcpHttpUnknownException(call.request().url.toString(), HttpException(response), e.message ?: e.toString()))
                    return
                }
            }
        })
    }

    override fun execute(): Response<T> = delegate.execute()

    private companion object {

        /**
         * constructs a internal-facing EcpException for the onFailure handler from error-response body JSON and invocation details
         */
        fun mapError (
                callDelegate: CallDelegate<*>,
                call: Call<*>,
                errorResponse: EsErrorResponseJson,
                response: Response<*>,
        ): Throwable {
            // Only the first server error is used; an empty errors list falls back to an unknown
            // HTTP exception.
            return errorResponse.errors.getOrNull(0)?.let { esError ->
                EsServerException.create(esError.errorCode, esError.message, call.request().url.toString())
            } ?: EcpHttpUnknownException(call.request().url.toString(), HttpException(response))
        }

    }

}
