/*
 * Declares an empty PushUtils class with no members and no behavior.
 */
package app.push.core

class PushUtils
