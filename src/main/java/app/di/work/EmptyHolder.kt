/*
 * Declares an internal class with no constructor parameters, fields or members.
 */
package app.di.work

internal class EmptyHolder
