package app.network2

import b1.a.i.b.s

/**
 * Reports one of the three NetworkType states.
 */
interface NetworkTypeSource {

    fun observeNetworkType(): s<NetworkType>
}
