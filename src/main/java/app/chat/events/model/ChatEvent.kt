/*
 * Carries no data, so observers learn only that an event occurred.
 */
package app.chat.events.model

class ChatEvent
