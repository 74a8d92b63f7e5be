package app.auth.net.interceptor

import app.auth.model.AuthToken
import app.auth.model.TokenRepository
import app.auth.token.refresh.RefreshTokenService
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.auth.domain.AuthModuleException
import jp.prideno.ecp.android.shared.ecp.domain.error.EcpInterceptorException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retries a request that got HTTP 401 once, with a refreshed token in the Authorization header.
 */
class RefreshTokenInterceptor(
    @JvmField val tokenRepository: TokenRepository,
    @JvmField val refreshTokenService: RefreshTokenService
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)

        // Only a 401 triggers a refresh; every other status is returned untouched.
        if (response.code != 401) {
            return response
        }
        // close when it is needed otherwise it will be leaky
        response.close()

        // The refresh happens at most once per request; a second 401 is returned as it is.
        val authToken = try {
            refreshToken()
        } catch (e: RuntimeException) {
            val cause = e.cause
            throw EcpInterceptorException(if (cause is AuthModuleException.RefreshToken) cause else e)
        }

        // Built from the original request, so only the Authorization header changes.
        return chain.proceed(
            chain.request().newBuilder()
                .apply {
                    header("Authorization", value = authToken.jwt)
                }.build()
        )
    }

    /**
     * Refreshes the stored token, stores the new one and returns it.
     * Fails when no token is stored or the refresh fails.
     */
    fun refreshToken(): AuthToken {
        // The new token is stored only on success; any failure, including NotFound for an empty
        // repository, is replaced by Invalid.
        val newAuthToken = tokenRepository.find()
            .switchIfEmpty(Single.error(AuthModuleException.RefreshToken.NotFound))
            .flatMap(refreshTokenService::execute)
            .doOnSuccess(tokenRepository::store)
            .onErrorResumeWith(Single.error(AuthModuleException.RefreshToken.Invalid))
            .blockingGet()

        return newAuthToken
    }
}
