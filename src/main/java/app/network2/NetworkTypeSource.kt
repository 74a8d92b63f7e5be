/*
 * Declares an RxJava Single that yields one NetworkType or an error.
 */
package app.network2

import io.reactivex.rxjava3.core.Single

interface NetworkTypeSource {

    fun observeNetworkType(): Single<NetworkType>
}
