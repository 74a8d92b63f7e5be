/*
 * Decides whether the continuous learning days display should appear by comparing the stored
 * last-opened time with now on the Tokyo calendar. The user profile is zipped with that stored
 * time, and the app flavor then picks the rule: one flavor checks only for a new day, while the
 * others also need the profile's permission for the current flavor.
 */
package app.usecase.learning

import app.cache.CachePolicy
import app.model.exam.AppFlavor
import app.flavor.ModelProvider
import app.home.domain.DataSource
import app.selverix.di.preference.PreferenceHolder
import app.time.zone.TimeZones
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import java.time.Instant
import java.time.ZonedDateTime

/**
 * 連続学習日数のUseCase
 */
class ContinuousLearningUseCase(
    private val userLocalClient: DataSource,
    private val continuousLearningDaysLastOpenedTimeRepository: PreferenceHolder,
    @JvmField val appFlavorProvider: ModelProvider
) {

    /**
     * 最後にアプリを開いた時間と現在日時が異なる日である場合に true になるイベントを提供する。
     * また、FourSkills 以外では、現在のアプリの権限を持たないユーザーには false になるイベントを提供する。
     */
    fun isContinuousLearningVisible(): Single<Boolean> {
        // The zip waits for both the profile and the stored time, and it fails the whole Single if
        // either one fails.
        return userLocalClient.getUserProfile(CachePolicy.UseCache)
            .zipWith(continuousLearningDaysLastOpenedTimeRepository.find())
            .map { (userProfile, lastOpenedAtAsMills) ->
                when (val appFlavor = appFlavorProvider.get()) {
                    AppFlavor.FourSkills -> {
                        // 4skillのみ、無条件で表示
                        hasItBecomeNewDateFrom(lastOpenedAtAsMills)
                    }
                    // This when has no else branch, so it must cover every AppFlavor case to
                    // compile.
                    AppFlavor.Student, AppFlavor.Everyday, AppFlavor.TOEIC, AppFlavor.Biz -> {
                        // 無料ユーザには(表示するものが多く鬱陶しいので)表示しない
                        if (!userProfile.hasCurrentAppPermission(appFlavor)) {
                            false
                        } else {
                            hasItBecomeNewDateFrom(lastOpenedAtAsMills)
                        }
                    }
                }
            }
    }

    /**
     * [lastOpenedAtAsMills] が示す日付と現在日時の日付が異なる日であれば true を返す
     */
    fun isDifferentDay(lastOpenedAtAsMills: Long): Boolean = hasItBecomeNewDateFrom(lastOpenedAtAsMills)

    /**
     * Both instants become Tokyo dates, so the day turns at Tokyo midnight whatever the device
     * zone is. For example, 23:50 followed by 00:10 the next day gives true after twenty minutes,
     * while 00:10 and 23:50 on the same day give false.
     */
    private fun hasItBecomeNewDateFrom(lastOpenedAtAsMills: Long): Boolean {
        val now = System.currentTimeMillis()

        val lastOpenedAt = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(lastOpenedAtAsMills),
            TimeZones.TOKYO
        )

        val current = ZonedDateTime.ofInstant(Instant.ofEpochMilli(now), TimeZones.TOKYO)

        // Only inequality is checked, so a stored time on a later date than now also gives true.
        return lastOpenedAt.toLocalDate() != current.toLocalDate()
    }
}
