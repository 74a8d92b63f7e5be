/*
 * Declares an empty singleton object with no members.
 */
package app.settings.unread

object SingletonHolder
