/*
 * Declares no members, so implementing it adds only a type tag.
 */
package reminder.schedule

interface ReminderMarker
