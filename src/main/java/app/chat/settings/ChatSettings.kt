/*
 * An empty class with no fields or behavior.
 */
package app.chat.settings

class ChatSettings
