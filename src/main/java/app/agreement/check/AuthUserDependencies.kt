package app.agreement.check

import app.auth.facade.AuthFacade
import app.agreement.model.AgreementRequiredPrivacyPolicy
import app.home.domain.DataSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function

/**
 * Takes AuthFacade first and DataSource second, so positional calls must follow that order.
 */
class AuthUserDependencies(
    val authLocalClient: AuthFacade,
    @JvmField val userLocalClient: DataSource
) {
    /**
     * Emits the privacy policy the signed-in user still has to agree to; empty when there is
     * none or no one is signed in.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Maybe<AgreementRequiredPrivacyPolicy> =
        authLocalClient.observeToken().isEmpty.map { !it }
            .flatMapMaybe(AgreementCheckMapper(this) as Function<Boolean, Maybe<AgreementRequiredPrivacyPolicy>>)
}
