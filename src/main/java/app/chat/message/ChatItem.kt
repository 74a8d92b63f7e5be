/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package app.chat.message

interface ChatItem
