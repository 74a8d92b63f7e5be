/*
 * Declares an empty PushModule class with no members.
 */
package app.push

class PushModule
