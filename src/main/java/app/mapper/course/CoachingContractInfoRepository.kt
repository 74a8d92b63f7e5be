/*
 * Fetches the user entry and turns it into coaching contract details through CourseMapper, running
 * on the computation scheduler.
 */
package app.mapper.course

import app.user.api.UserEntryApi
import t.a.a.a.d2.coaching.model.CoachingContractInfo
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class CoachingContractInfoRepository(private val coachingApiClient: UserEntryApi) {

    fun find(): Maybe<CoachingContractInfo> {
        // If the mapper emits some other type, the cast fails the Maybe; an empty mapping
        // completes empty.
        return coachingApiClient.getUserEntry()
            .flatMapMaybe { json -> CourseMapper.INSTANCE.apply(json).cast(CoachingContractInfo::class.java) }
            .subscribeOn(Schedulers.computation())
    }

}
