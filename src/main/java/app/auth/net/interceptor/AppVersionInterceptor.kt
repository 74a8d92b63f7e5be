/*
 * OkHttp interceptor that adds a device type header and an app version header to every outgoing
 * request. The version comes from the current app flavor. The request is otherwise left as it is
 * and passed down the chain.
 */
package app.auth.net.interceptor

import app.flavor.ModelProvider
import app.model.exam.AppFlavor
import okhttp3.Interceptor
import okhttp3.Response

class AppVersionInterceptor(private val appFlavorProvider: ModelProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Exhaustive when over AppFlavor: a new flavor won't compile until it gets an id here.
        val appId =
            when (appFlavorProvider.get()) {
                AppFlavor.TOEIC -> "toeic-1.40.1"

                AppFlavor.FourSkills -> "fourSkills-1.9.0"

                AppFlavor.Biz -> "biz-1.14.2"

                AppFlavor.Everyday -> "everyday-1.13.0"

                AppFlavor.Student -> "student-1.1.0"
            }

        // For example, the Biz flavor gives android-biz-1.14.2 as the X-App-Version value.
        val version = "android-$appId"

        return chain.proceed(
            chain.request().newBuilder()
                .apply {
                    // addHeader appends, so any same-named headers already on the request are kept
                    // alongside these.
                    addHeader(name = "X-Device-Type", value = "android")
                    addHeader(name = "X-App-Version", value = version)
                }.build()
        )
    }
}
