package app.error.mapping

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Creates a [CallDelegate] instance on which methods can be intercepted. This interception can be used to
 * transform the Retrofit-level [Call] instance into exception(s) that follow.
 *
 * See [CallDelegate] for the interception.
 */
internal class ResponseCallAdapterFactory() : CallAdapter.Factory() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit ask the next factory for return types that are not Call.
        if (getRawType(returnType) != Call::class.java) {
            return null
        }
        // A raw Call with no type argument fails here, when the service method is set up.
        require(returnType is ParameterizedType) { "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>" }
        // Takes the upper bound, so Call<? extends Foo> yields Foo as the body type.
        val responseType = getParameterUpperBound(0, returnType)
        return ResponseCallAdapter<Any?>(responseType)
    }

    private class ResponseCallAdapter<T>(private val responseType: Type) : CallAdapter<T, CallDelegate<T>> {
        override fun responseType(): Type = this.responseType
        override fun adapt(call: Call<T>): CallDelegate<T> = CallDelegate(call)
    }
}
