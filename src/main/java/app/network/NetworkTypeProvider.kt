/*
 * Reports the current network type using the system ConnectivityManager.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import io.reactivex.rxjava3.core.Single
import app.network2.NetworkType
import app.network2.NetworkTypeSource

class NetworkTypeProvider(context: Context) : NetworkTypeSource {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun observeNetworkType(): Single<NetworkType> {
        // fromCallable defers the check until subscription and runs NetworkTypeCallable again for
        // each subscriber.
        return Single.fromCallable(NetworkTypeCallable(this))
    }
}
