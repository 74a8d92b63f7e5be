/*
 * Supplies coach profiles from the coach API as RxJava Singles on the computation scheduler.
 * getCoach first checks an in-memory map keyed by CoachId and answers from it without a request
 * when an entry is present. Otherwise both methods fetch from the API, pass the response through
 * shared mapper instances, and hand the result to a success callback that receives this
 * repository.
 */
package app.coach.repository

import app.chat.api.CoachApi
import app.chat.source.Coach
import app.chat.source.CoachId
import app.chat.source.CoachProfile
import app.chat2.ChatConverters
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import io.reactivex.rxjava3.functions.Function
import app.training.json.UserProfile

@Suppress("UNCHECKED_CAST")
class CoachDataRepository(private val apiClient: CoachApi) : CoachProfile {
    /**
     * This class only reads the map, and any entries come from the success callbacks handed this
     * repository.
     */
    @JvmField val cacheMap: HashMap<CoachId, Coach> = HashMap()

    override fun getCoach(coachId: CoachId): Single<Coach> {
        val cached = cacheMap[coachId]
        return if (cached != null) {
            Single.just(cached)
        } else {
            apiClient.getCoachProfile(coachId.rawValue)
                .map(ChatMessageIdMapper.INSTANCE as Function<Any, UserProfile>)
                .map(ChatConverters::coachFromJson)
                .doOnSuccess(CoachConsumer(this))
                .subscribeOn(Schedulers.computation())
        }
    }

    override fun getCoaches(): Single<List<Coach>> {
        return apiClient.getCoaches()
            .map(ChatRoomIdMapper.INSTANCE as Function<Any, Any>)
            .map(ChatListMapper.INSTANCE as Function<Any, List<Coach>>)
            .doOnSuccess(CoachListConsumer(this))
            .subscribeOn(Schedulers.computation())
    }
}
