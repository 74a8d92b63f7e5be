/*
 * Fetches the onboarding configuration from onboarding.json, relative to the Retrofit base URL.
 */
package app.user.api

import app.onboarding.model.OnboardingConfigResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface OnboardingApi {
    @GET("onboarding.json")
    fun getOnboarding(): Single<OnboardingConfigResponse>
}
