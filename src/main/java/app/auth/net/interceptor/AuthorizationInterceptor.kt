/*
 * OkHttp interceptor that blocks the calling thread to read the stored token and fails with an
 * interceptor exception when there is none. Otherwise it proceeds with that token's JWT as the
 * Authorization header.
 */
package app.auth.net.interceptor

import app.auth.model.TokenRepository
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.auth.domain.AuthModuleException
import jp.prideno.ecp.android.shared.ecp.domain.error.EcpInterceptorException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the stored token's JWT as the Authorization header of every request.
 */
class AuthorizationInterceptor(
    private val tokenRepository: TokenRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = try {
            tokenRepository.find().switchIfEmpty(Single.error(AuthModuleException.NotFoundToken))
                .blockingGet()
        } catch (e: RuntimeException) {
            // When blockingGet wraps the not-found error, that cause is passed on directly; any
            // other runtime failure is passed as caught.
            val cause = e.cause
            throw EcpInterceptorException(if (cause is AuthModuleException.NotFoundToken) cause else e)
        }

        val newRequest = chain.request().newBuilder()
            .apply {
                // header replaces any existing Authorization value and sends the raw JWT, without
                // the prefix used by authorizationHeader.
                header("Authorization", value = token.jwt)
            }.build()
        return chain.proceed(newRequest)
    }
}
