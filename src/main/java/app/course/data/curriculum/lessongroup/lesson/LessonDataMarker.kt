/*
 * Declares an empty class with no members or state.
 */
package app.course.data.curriculum.lessongroup.lesson

class LessonDataMarker
