package app.mapper.course

/**
 * Its convertToDomainModel is applied to every coachContinuable response.
 */
object CoachingOkawariInfoConverter
