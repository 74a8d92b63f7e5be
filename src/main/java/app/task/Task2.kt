/*
 * Declares an empty marker type with no members to implement.
 */
package app.task

interface Task2
