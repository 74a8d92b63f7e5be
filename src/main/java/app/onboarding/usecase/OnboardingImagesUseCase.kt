/*
 * Returns the onboarding image list from the config repository unchanged, as a Single of strings.
 */
package app.onboarding.usecase

import app.mapper.image.FirebaseConfigRepository
import io.reactivex.rxjava3.core.Single

class OnboardingImagesUseCase(val getOnboardingImagesService: FirebaseConfigRepository) {
    fun execute(): Single<List<String>> = getOnboardingImagesService.getOnboardingImages()
}
