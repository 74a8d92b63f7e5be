/*
 * Fetches whether coaching can be continued. A missing item or flag is converted to no
 * continuation. The request is subscribed on the io scheduler.
 */
package app.mapper.course

import app.user.api.CoachApi
import t.a.a.a.d2.coaching.model.CoachingOkawariInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class CoachingOkawariRepository(private val paymentApiClient: CoachApi) {

    fun fetchOkawariInfo(): Single<CoachingOkawariInfo> {
        return paymentApiClient.isCoachContinuable()
            .map(CoachingOkawariInfoConverter::convertToDomainModel)
            .subscribeOn(Schedulers.io())
    }
}
