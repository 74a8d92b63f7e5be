package app.mapper.image

import app.user.api.OnboardingApi
import io.reactivex.rxjava3.core.Single

/**
 * Reads the onboarding image URLs; ImageListMapper fails with no image or with seven and more.
 */
class FirebaseConfigRepository(private val firebaseConfigApiClient: OnboardingApi) {
    fun getOnboardingImages(): Single<List<String>> = firebaseConfigApiClient.getOnboarding().map(ImageListMapper.INSTANCE)
}
