/*
 * Checks whether the user's coaching okawari info matches a requested okawari flag, producing a
 * Single<Boolean>.
 */
package app.cache.predicate

import app.home.domain.DataSource
import app.home.domain.HomeRepository
import io.reactivex.rxjava3.core.Single

class CoachingOkawariFilter(private val userLocalClient: DataSource) {
    fun filterByOkawari(predicateArg: Any): Single<Boolean> {
        // predicateArg must be a Boolean and userLocalClient a HomeRepository, or these casts
        // throw ClassCastException.
        val okawari = predicateArg as Boolean
        val coachingOkawariInfoRepository = (userLocalClient as HomeRepository).coachingOkawariInfoRepository
        return coachingOkawariInfoRepository.fetchOkawariInfo()
            .map(MatchFlagPredicate(okawari)).map { it as Boolean }
    }
}
