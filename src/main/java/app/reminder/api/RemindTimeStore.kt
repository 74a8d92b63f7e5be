/*
 * Saves, reads and clears the reminder time as a raw JSON string.
 */
package app.reminder.api

interface RemindTimeStore {
    fun saveRemindTimeJson(value: String)
    fun clear()
    fun getRemindTimeJson(): String
}
