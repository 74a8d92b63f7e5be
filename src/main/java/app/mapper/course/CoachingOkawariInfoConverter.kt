package app.mapper.course

import app.training.json.CoachApiContinuableGetResponseJson
import t.a.a.a.d2.coaching.model.CoachingOkawariInfo

/**
 * Its convertToDomainModel is applied to every coachContinuable response.
 */
object CoachingOkawariInfoConverter {

    /**
     * A response without an item, or without the flag, means no continuation is offered.
     */
    fun convertToDomainModel(json: CoachApiContinuableGetResponseJson?): CoachingOkawariInfo =
        CoachingOkawariInfo(
            canOkawari = json?.item?.canOkawari ?: false,
            okawariExpiredAt = json?.item?.okawariExpiredAt
        )
}
