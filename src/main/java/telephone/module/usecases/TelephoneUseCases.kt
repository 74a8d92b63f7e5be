/*
 * Groups the voice register, unregister and ready use cases into one holder with no behavior of
 * its own.
 */
package telephone.module.usecases

import app.voice.usecase.ReadyVoiceUseCase
import app.voice.usecase.RegisterVoiceUseCase
import app.voice.usecase.UnregisterVoiceUseCase

class TelephoneUseCases(
    val registerAccessTokenUseCase: RegisterVoiceUseCase,
    val unregisterAccessTokenUseCase: UnregisterVoiceUseCase,
    val readyTelephoneVoiceUseCase: ReadyVoiceUseCase
)
