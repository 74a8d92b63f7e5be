/*
 * Declares an empty class that carries no fields or behavior.
 */
package app.course

class CourseContract
