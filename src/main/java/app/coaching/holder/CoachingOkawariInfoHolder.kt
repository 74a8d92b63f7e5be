/*
 * Holds an injected CoachingOkawariRepository in a public property, adding nothing else.
 */
package app.coaching.holder

import app.mapper.course.CoachingOkawariRepository
import javax.inject.Inject

class CoachingOkawariInfoHolder @Inject constructor(val coachingOkawariInfoRepository: CoachingOkawariRepository)
