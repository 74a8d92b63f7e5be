package app.chat.source

import io.reactivex.rxjava3.core.Single

/** Coach lookups (CoachDataRepository implements this). */
interface CoachProfile {
    fun getCoach(coachId: CoachId): Single<Coach>
    fun getCoaches(): Single<List<Coach>>
}
