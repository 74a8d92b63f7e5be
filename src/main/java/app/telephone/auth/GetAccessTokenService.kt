/*
 * Contract for obtaining an access token asynchronously as a Single.
 */
package app.telephone.auth

import io.reactivex.rxjava3.core.Single

interface GetAccessTokenService {

    fun execute(): Single<AccessToken>
}
