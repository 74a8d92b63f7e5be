/*
 * Declares ChatDefaults, an empty class with no members.
 */
package app.chat.channel

class ChatDefaults
