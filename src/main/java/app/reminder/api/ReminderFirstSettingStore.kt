package app.reminder.api

interface ReminderFirstSettingStore {
    fun clear()
    /**
     * Records whether the first reminder setting screen has been shown.
     */
    fun setShown(value: Boolean)

    /** Whether the first reminder setting screen has been shown (setShown's flag). */
    fun isShown(): Boolean
}
