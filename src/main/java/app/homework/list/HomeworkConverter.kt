/*
 * Declares an empty object, passed to HomeworkListMapper when mapping homeworks.
 */
package app.homework.list

object HomeworkConverter {
}
