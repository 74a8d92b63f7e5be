/*
 * Logs the user out in a fixed sequence. First it unregisters the telephone access token, but only
 * for coaching premium users. Then it clears auth, the profile cache, reminder and warning data,
 * preferences, tutorial flags, sound settings, the chat recommend state and both chat caches.
 * execute subscribes to all of this work on the computation scheduler.
 */
package app.initial.reset

import app.auth.facade.AuthFacade
import app.cache.CachePolicy
import app.chat.cache2.ChatSummariesCache
import app.chat.cache3.ChatDetailCache
import app.clear.ClearPreferences
import app.flavor.ModelProvider
import app.home.domain.DataSource
import app.selverix.chatrecommend.ChatRecommendStateStore
import app.report.usecase.DailyUnreportedWarningChecker
import app.preferences.sound.BgmPreference
import app.preferences.sound.MovieSoundStore
import app.preferences.sound.RecordedSoundStore
import app.preferences.sound.SoundEffect
import reminder.settings.ReminderSettingsDependencies
import app.settings.clear.CoachingTutorialStateHolder
import app.settings.clear.HomeTutorialStateHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import telephone.module.usecases.TelephoneUseCases

class LogoutUseCase(
    @JvmField val appFlavorProvider: ModelProvider,
    private val authLocalClient: AuthFacade,
    private val userLocalClient: DataSource,
    private val zalveLinLocalClient: ReminderSettingsDependencies,
    private val selveRixLocalClient: DailyUnreportedWarningChecker,
    private val seldaRixLocalClient: ClearPreferences,
    private val telephoneLocalClient: TelephoneUseCases,
    private val clearHomeTutorialPreferenceService: HomeTutorialStateHolder,
    private val clearCoachingTutorialPreferenceService: CoachingTutorialStateHolder,
    private val movieSoundPreference: MovieSoundStore,
    private val bgmPreference: BgmPreference,
    private val recordedSoundPreference: RecordedSoundStore,
    private val chatRecommendStatePreference: ChatRecommendStateStore,
    private val chatSummariesCacheFile: ChatSummariesCache,
    private val chatDetailCacheFile: ChatDetailCache,
) {
    /**
     * The profile is read before clearUserProfileCache runs later in the chain, because the
     * coaching check needs the cached profile. If that read or the unregister fails, the andThen
     * steps never run and nothing is cleared.
     */
    fun execute(): Completable {
        return userLocalClient.getUserProfile(CachePolicy.UseCache)
            .map { userProfile -> userProfile.hasCoachingPremiumForFlavor(appFlavorProvider.get()) }
            .flatMapCompletable { isCoaching ->
                if (isCoaching) {
                    telephoneLocalClient.unregisterAccessTokenUseCase.unregister()
                } else {
                    // Users without coaching premium go straight to the clearing steps.
                    Completable.complete()
                }
            }
            .andThen(
                Completable.concatArray(
                    authLocalClient.logout(),
                    userLocalClient.clearUserProfileCache(),
                    zalveLinLocalClient.logout(),
                    selveRixLocalClient.logout(),
                    seldaRixLocalClient.logout(),
                    clearHomeTutorialPreferenceService.clear(),
                    clearCoachingTutorialPreferenceService.clear(),
                    movieSoundPreference.clear(),
                    Completable.fromAction {
                        // concatArray starts each step only after the previous one completes, and
                        // an error stops the rest. Inside this action the six clears run
                        // synchronously in order, so one that throws skips every clear after it.
                        bgmPreference.clear()
                        SoundEffect.clear()
                        recordedSoundPreference.clear()
                        chatRecommendStatePreference.clear()
                        chatSummariesCacheFile.clear()
                        chatDetailCacheFile.clear()
                    },
                )
            )
            .subscribeOn(Schedulers.computation())

    }

}
