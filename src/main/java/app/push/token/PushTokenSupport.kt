/*
 * Declares an empty PushTokenSupport class with no members.
 */
package app.push.token

class PushTokenSupport
