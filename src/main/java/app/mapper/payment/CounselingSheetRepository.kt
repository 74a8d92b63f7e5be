/*
 * Reports whether the user has already submitted the counseling sheet, reading the flag from the
 * response item on the computation scheduler.
 */
package app.mapper.payment

import app.user.api.UserEntryApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class CounselingSheetRepository(private val coachingApiClient: UserEntryApi) {

    fun fetchSubmittedCounselingSheet(): Single<Boolean> {
        return coachingApiClient.isSubmittedCounselingSheet()
            .map { it.item.isSubmittedCounselingSheet }
            .subscribeOn(Schedulers.computation())
    }
}
