/*
 * Declares ChatUtils, an empty class with no members.
 */
package app.chat

class ChatUtils
