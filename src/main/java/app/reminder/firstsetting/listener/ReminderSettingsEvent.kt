/*
 * Marker type for reminder settings events, adding nothing to ActivityContextProvider.
 */
package app.reminder.firstsetting.listener

import app.ui.base2.ActivityContextProvider

interface ReminderSettingsEvent : ActivityContextProvider
