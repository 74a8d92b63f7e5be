/*
 * Gson-mapped element of the onboarding items list, read from the "imageURL" key; the value is
 * nullable.
 */
package app.onboarding.model

import com.google.gson.annotations.SerializedName

data class OnboardingImageUrl(
    @SerializedName("imageURL")
    val imageUrl: String?
) {
    override fun toString(): String =
        "FirebaseOnboardingImageUrlJson(imageUrl=$imageUrl)"
}
