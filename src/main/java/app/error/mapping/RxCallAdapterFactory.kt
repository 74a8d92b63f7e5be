/*
 * Delegates adapter lookup to RxJava3's synchronous call adapter factory and wraps each adapter it
 * returns in EsServerExceptionDecodableRxCallAdapter. Return types the Rx factory cannot handle
 * yield null, so Retrofit moves on to its next factory.
 */
package app.error.mapping

import java.lang.reflect.Type
import jp.prideno.ecp.android.shared.ecp.callAdapter.EsServerExceptionDecodableRxCallAdapter
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

// wraps the synchronous RxJava adapter so that server errors get decoded
internal class RxCallAdapterFactory() : CallAdapter.Factory() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()

    /**
     * The synchronous variant runs the call on the subscribing thread.
     */
    private val rxFactory = RxJava3CallAdapterFactory.createSynchronous()

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val upstreamAdapter = rxFactory.get(returnType, annotations, retrofit) as? CallAdapter<Any, Any>
        return upstreamAdapter?.let { EsServerExceptionDecodableRxCallAdapter(upstreamAdapter) }
    }
}
