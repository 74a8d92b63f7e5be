package app.agreement.check

import app.deeplink.DeepLinkType
import app.nav.destination.InitialScreen
import io.reactivex.rxjava3.core.Single

/**
 * The route use case that picks the first screen; AuthDependencies implements it.
 */
interface Dependencies {
    fun execute(deepLinkType: DeepLinkType?): Single<InitialScreen>
}
