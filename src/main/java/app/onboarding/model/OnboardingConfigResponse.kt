/*
 * Gson-mapped holder for the "items" array of the onboarding config; the list itself is nullable.
 */
package app.onboarding.model

import com.google.gson.annotations.SerializedName

data class OnboardingConfigResponse(
    @SerializedName("items")
    val items: List<OnboardingImageUrl>?
) {
    override fun toString(): String =
        "FirebaseOnboardingConfigResponseJson(items=$items)"
}
