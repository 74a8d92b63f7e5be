package homework.course

/**
 * Callers name a homework's id HomeworkId; it is the id of the homework course.
 */
typealias HomeworkId = HomeworkCourseId
