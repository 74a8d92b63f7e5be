package app.auth.net.interceptor

import app.flavor.App
import app.flavor.ModelProvider
import okhttp3.Interceptor
import okhttp3.Response

class AppVersionInterceptor(private val appFlavorProvider: ModelProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Exhaustive when over App: a new flavor won't compile until it gets an id here.
        val appId =
            when (appFlavorProvider.get()) {
                App.ONLINE_TOEIC -> "toeic-1.40.1"

                App.FOUR_SKILLS -> "fourSkills-1.9.0"

                App.BIZ -> "biz-1.14.2"

                App.EVERYDAY -> "everyday-1.13.0"

                App.STUDENT -> "student-1.1.0"
            }

        // e.g. BIZ gives "android-biz-1.14.2".
        val version = "android-$appId"

        return chain.proceed(
            chain.request().newBuilder()
                .apply {
                    // addHeader appends, so headers set earlier in the chain are kept.
                    addHeader(name = "X-Device-Type", value = "android")
                    addHeader(name = "X-App-Version", value = version)
                }.build()
        )
    }
}
