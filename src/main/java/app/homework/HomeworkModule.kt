/*
 * Declares HomeworkModule, a class with no members, state or behavior.
 */
package app.homework

class HomeworkModule
