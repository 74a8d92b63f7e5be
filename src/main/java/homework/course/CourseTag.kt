package homework.course

/**
 * Declares no members, so implementing it adds no behavior or obligations.
 */
interface CourseTag
