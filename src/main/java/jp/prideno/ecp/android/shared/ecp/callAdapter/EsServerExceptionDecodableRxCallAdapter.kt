/*
 * Wraps another Retrofit call adapter so that errors from the adapted RxJava type become domain
 * exceptions. adapt delegates to the original adapter and then adds an error-resume step on
 * Single, Flowable, Maybe, Completable or Observable that re-emits the result of resolveException.
 * resolveException first tries to decode the HTTP error body as the server's JSON error list and
 * build an EsServerException from it. If that fails, it unwraps interceptor exceptions and maps
 * I/O and HTTP failures to network or unknown-HTTP exceptions that carry the request URL.
 */
package jp.prideno.ecp.android.shared.ecp.callAdapter

import app.training.json.EsErrorResponseJson
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.lang.reflect.Type
import jp.prideno.ecp.android.shared.ecp.domain.error.EcpHttpUnknownException
import jp.prideno.ecp.android.shared.ecp.domain.error.EcpInterceptorException
import jp.prideno.ecp.android.shared.ecp.domain.error.EcpNetworkException
import jp.prideno.ecp.android.shared.ecp.domain.error.EsServerException
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException

class EsServerExceptionDecodableRxCallAdapter<R>(private val originalAdapter: CallAdapter<R, *>): CallAdapter<R, Any> {
    override fun responseType(): Type = originalAdapter.responseType()

    override fun adapt(call: Call<R>): Any {
        val original: Any = originalAdapter.adapt(call)
        // Any other adapted type throws NoSupportedRxFunctionException when adapt is called, with
        // the object's text as the message.
        return when(original) {
            is Single<*> -> original.onErrorResumeNext { Single.error(resolveException(call, it)) }
            is Flowable<*> -> original.onErrorResumeNext { Flowable.error(resolveException(call, it)) }
            is Maybe<*> -> original.onErrorResumeNext { Maybe.error(resolveException(call, it)) }
            is Completable -> original.onErrorResumeNext { Completable.error(resolveException(call, it)) }
            is Observable<*> -> original.onErrorResumeNext { Observable.error(resolveException(call, it)) }
            else -> throw NoSupportedRxFunctionException(original.toString())
        }
    }

    // Prefers the server's first decoded error; otherwise wraps the failure in a domain exception.
    fun resolveException(call: Call<R>, throwable: Throwable): Throwable {
        val result: EsServerException? = try {
            when(throwable) {
                is HttpException ->
                    Gson().fromJson(throwable.response()?.errorBody()?.charStream(), EsErrorResponseJson::class.java)
                        .errors
                        .getOrNull(0)?.let {
                            EsServerException.create(it.errorCode, it.message, call.request().url.toString())
                        }
                else -> null
            }
        }
        catch(e: Exception) {
            // Any exception thrown while decoding the body or building the exception gives null
            // here, so the generic mapping below runs instead.
            null
        }

        if(result != null) {
            return result
        }

        // An EcpInterceptorException is replaced by its cause before mapping. This way an
        // HttpException wrapped by an interceptor becomes EcpHttpUnknownException rather than
        // EcpNetworkException.
        val domainError = throwable.let {
            when(it) {
                is EcpInterceptorException -> it.cause!!
                else -> it
            }
        }.let {
            when(it) {
                is IOException -> EcpNetworkException(call.request().url.toString(), it)
                is HttpException -> EcpHttpUnknownException(call.request().url.toString(), it)
                else -> it
            }
        }

        return domainError
    }

    class NoSupportedRxFunctionException(message: String): Exception(message)
}
