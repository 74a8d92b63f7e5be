package app.mapper.image

import app.user.api.OnboardingApi

/**
 * Only holds the OnboardingApi client; it declares no methods.
 */
class FirebaseConfigRepository(private val firebaseConfigApiClient: OnboardingApi)
