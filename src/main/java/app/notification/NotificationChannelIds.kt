/*
 * Declares an empty internal class that has no members.
 */
package app.notification

internal class NotificationChannelIds
