/*
 * Chooses the first screen to show. It reads the auto-login check from the auth facade and hands
 * the Boolean to AutoLoginRouter. That router gets this object, with its flavor provider, auth
 * facade and user data source, plus the optional deep link.
 */
package app.di.auth

import app.auth.facade.AuthFacade
import app.agreement.check.Dependencies
import app.flavor.ModelProvider
import app.deeplink.DeepLinkType
import app.home.domain.DataSource
import app.nav.destination.InitialScreen
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class AuthDependencies(
    @JvmField val appFlavorProvider: ModelProvider,
    @JvmField val authLocalClient: AuthFacade,
    @JvmField val userLocalClient: DataSource
) : Dependencies {
    /**
     * Reads the auto-login flag; AutoLoginRouter goes on from there (token check, deep link).
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(deepLinkType: DeepLinkType?): Single<InitialScreen> =
        authLocalClient.checkAutoLoginAvailable
            .flatMap(AutoLoginRouter(this, deepLinkType) as Function<Boolean, Single<InitialScreen>>)
}
