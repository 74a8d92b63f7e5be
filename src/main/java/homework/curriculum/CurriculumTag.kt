package homework.curriculum

/**
 * Declares no members, so implementing it adds no behavior or obligations.
 */
interface CurriculumTag
