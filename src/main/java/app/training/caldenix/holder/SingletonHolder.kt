/*
 * Declares an empty singleton object that has no members.
 */
package app.training.caldenix.holder

object SingletonHolder
