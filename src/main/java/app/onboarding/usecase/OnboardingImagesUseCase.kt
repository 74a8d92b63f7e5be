package app.onboarding.usecase

import app.mapper.image.FirebaseConfigRepository

internal class OnboardingImagesUseCase(val getOnboardingImagesService: FirebaseConfigRepository)
