/*
 * Empty marker interface; implementing it adds no members, only a type tag.
 */
package app.course.marker

interface CourseMarker
